/* Stand-in for WorkManager's logger (also named work.WorkLogger): get and the debug/info/error calls, to android.util.Log. */
package app.work;

import android.util.Log;

public class WorkLogger {
    public static WorkLogger get() {
        return new WorkLogger();
    }

    public void debug(String tag, String message, Throwable... error) {
        Log.d(tag, message, error.length > 0 ? error[0] : null);
    }

    public void info(String tag, String message, Throwable... error) {
        Log.i(tag, message, error.length > 0 ? error[0] : null);
    }

    public void error(String tag, String message, Throwable... error) {
        Log.e(tag, message, error.length > 0 ? error[0] : null);
    }
}
