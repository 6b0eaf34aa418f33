/* Stand-in for WorkManager's database: only the members BackgroundTask and DispatchRunnable touch. */
package androidx.work.impl;

import app.workmodel.WorkSpecEntry;
import model.WorkEntry;

public class WorkDatabase {
    public WorkDatabase n() {
        return null;
    }

    public WorkDatabase workSpecDao() {
        return null;
    }

    public WorkEntry findEntry(String id) {
        return null;
    }

    public WorkSpecEntry getWorkSpec(String id) {
        return null;
    }
}
