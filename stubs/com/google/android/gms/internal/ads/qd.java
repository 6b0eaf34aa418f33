/* Stand-in for the ads SDK's remote load listener: only x. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface qd {
    void x(int code) throws RemoteException;
}
