/* Stand-in for WorkManager's runtime: only getInstance and its database. */
package app.workruntime;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

public class WorkRuntime {
    public WorkDatabase database;

    public static WorkRuntime getInstance(Context context) {
        return null;
    }
}
