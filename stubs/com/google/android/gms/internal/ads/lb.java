/* Stand-in for the ads SDK's mediation adapter listener: only c and q. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface lb {
    void c() throws RemoteException;

    void q() throws RemoteException;
}
