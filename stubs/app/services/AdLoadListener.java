/* Stand-in for the ads SDK's remote ad listener: only onAdFailedToLoad. */
package app.services;

import android.os.RemoteException;

public interface AdLoadListener {
    void onAdFailedToLoad(int code) throws RemoteException;
}
