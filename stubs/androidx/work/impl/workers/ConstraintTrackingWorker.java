/* Stand-in for WorkManager's constraint tracking worker: only the members DispatchRunnable and BackgroundTask touch. */
package androidx.work.impl.workers;

import android.content.Context;
import android.os.Bundle;

import app.futures.PendingResult;
import futures.SettableResult;

import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public static String TAG;
    public ConstraintTrackingWorker mDelegate;
    public Object mWorkerParameters;
    public SettableResult mFuture;
    public Object mLock;
    public boolean mAreConstraintsUnmet;

    public Bundle getInputData() {
        return null;
    }

    public ConstraintTrackingWorker getWorkerFactory() {
        return null;
    }

    public ConstraintTrackingWorker createWorkerWithDefaultFallback(Context context, String className, Object params) {
        return null;
    }

    /**
     * Gives null in this stub, unlike WorkManager's ListenableWorker, which returns the
     * application context the worker was built with.
     */
    public Context getApplicationContext() {
        return null;
    }

    public Object getId() {
        return null;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return null;
    }

    public PendingResult startWork() {
        return null;
    }
}
