/* Stand-in for the ads SDK's settings client: it keeps what it is given. */
package client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.eb;

public final class AdsClient {
    public InitListener initListener;
    public eb adapterFactory;

    public void setInitListener(InitListener initListener) throws RemoteException {
        this.initListener = initListener;
    }

    public void setAdapterFactory(eb adapterFactory) throws RemoteException {
        this.adapterFactory = adapterFactory;
    }
}
