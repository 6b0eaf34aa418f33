/* Stand-in for WorkManager's settable future: only the members BackgroundTask and DispatchRunnable touch. */
package futures;

import java.util.concurrent.ExecutionException;

public class SettableResult {
    public Object get() throws InterruptedException, ExecutionException {
        return null;
    }

    public void set(Object value) {
    }

    public void setFuture(Object future) {
    }

    public void setException(Throwable error) {
    }
}
