/* Stand-in for the ads SDK's initialization task, for when it runs on another thread. */
package client;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final AdsInitManager manager;
    public final Context context;
    public final int kind;

    public InitRunnable(AdsInitManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeNow(context);
    }
}
