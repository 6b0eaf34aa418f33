/* Stand-in for WorkManager's worker wrapper: only the members BackgroundTask touches. */
package runner;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.futures.PendingResult;
import model.WorkEntry;
import work.WorkResult;

public class WorkRunner {
    public static String TAG;
    public WorkEntry spec;
    public ConstraintTrackingWorker worker;
    public PendingResult pendingStart;
    public WorkResult result;

    public void finish() {
    }
}
