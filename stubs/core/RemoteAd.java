/* Stand-in for the ads SDK's remote side of a loaded full-screen ad. */
package core;

import android.os.RemoteException;

public final class RemoteAd {
    public CallbackWrapper callback;

    public void setContentCallback(CallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
