/* Stand-in for the ads SDK's initialization manager: it only records that the SDK was started. */
package client;

import android.content.Context;
import android.os.RemoteException;

public final class AdsInitManager {
    private static final AdsInitManager instance = new AdsInitManager();

    public final Object stateLock = new Object();
    public final Object initLock = new Object();
    public boolean initializing, initialized;
    public AdsClient client;

    public static AdsInitManager getInstance() {
        return instance;
    }

    public void prepare(Context context) throws RemoteException {
        client = new AdsClient();
    }

    public void initializeNow(Context context) {
        synchronized (stateLock) {
            initialized = true;
            initializing = false;
        }
    }
}
