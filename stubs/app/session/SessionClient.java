/* Stand-in for a merged service session client: only the members DispatchRunnable touches. */
package app.session;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;

public class SessionClient {
    public ExecutorService executor;
    public int maxRetries;
    public int retryCount;
    public Object pendingRequest;
    public Object pendingExtra;
    public Object pendingCallback;
    public boolean finished;
    public boolean running;
    public Object counterLock;
    public int pendingCount;
    public Handler handler;
    public HandlerThread handlerThread;

    public boolean isAvailable() {
        return false;
    }

    public void deliverResult(Object request, int code, Object extra, Object callback) {
    }

    public void onStopped() {
    }

    public void release() {
    }
}
