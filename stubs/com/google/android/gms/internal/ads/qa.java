/* Stand-in for the ads SDK's native ad callback: only c3. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface qa {
    void c3(List ads) throws RemoteException;
}
