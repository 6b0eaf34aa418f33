/* Stand-in for WorkManager's constraints tracker: only the members DispatchRunnable and BackgroundTask touch. */
package app.constraints;

import android.content.Context;

import java.util.List;
import java.util.Set;

public class ConstraintsTracker {
    public ConstraintsTracker(Context context, Object executor, Object callback) {
    }

    public void replace(List specs) {
    }

    public void update(Set specs) {
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        return false;
    }
}
