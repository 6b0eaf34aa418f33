/* Stand-in for the Play billing client: it connects with response 0 and runs its queries and purchases against store.PlayStore. */
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import store.PlayStore;

public class Client {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public final Context context;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final PurchaseReceiver purchaseReceiver;
    public final Object config = new Object();
    public final String libraryVersion = "stand-in";
    public int state;
    public Object service;
    public boolean productDetailsSupported = true, supportsProductDetails = true, supportsSubscriptions = true,
            supportsExtraParams = true, supportsMultiItem = true, supportsOfferTokens = true, supportsPackageName = true,
            pendingPurchasesEnabled, alternativeBillingEnabled;

    public Client(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        purchaseReceiver = new PurchaseReceiver(listener);
    }

    /** Connects on the main looper and answers the listener with response 0. */
    public void startConnection(Consumer<Result> listener) {
        uiHandler.post(() -> {
            state = 2;
            service = PlayStore.instance;
            listener.accept(Results.OK);
        });
    }

    public boolean isReady() {
        return state == 2 && service != null;
    }

    public Handler handler() {
        return uiHandler;
    }

    public Result currentResult() {
        return isReady() ? Results.OK : Results.NOT_CONNECTED;
    }

    public Result connectionResult() {
        return currentResult();
    }

    public void log(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    public void logEvent(Object event) {
        log(event);
    }

    /** Runs the task in the background; onTimeout runs on the handler when it is not done in time. */
    public Future submit(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future = executor.submit(task);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    public Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return submit(task, timeoutMillis, onTimeout, handler);
    }

    /** Hands a purchase flow's result, with no purchases, to the purchases listener. */
    public void deliverResult(Result result) {
        purchaseReceiver.deliver(result, null);
    }

    public void consume(String purchaseToken) {
        PlayStore.instance.consume(purchaseToken);
    }
}
