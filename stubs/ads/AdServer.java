/* Stand-in for the ad server: each load answers on the main looper with a blank ad, or with no fill. */
package ads;

import android.os.Handler;
import android.os.Looper;

import loading.LoadCallback;

public final class AdServer {
    /** Set only by a test: while true, every load answers no fill. */
    public static boolean noFill;

    public static void answer(LoadCallback callback, Object blankAd) {
        boolean fails = noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) callback.onLoadFailed(new LoadError(3, "No fill."));
            else callback.onLoaded(blankAd);
        });
    }
}
