/* Stand-in for the ads SDK's mediation adapter listener: only c and q. */
package com.google.android.gms.internal.ads;

public interface lb {
    void c();

    void q();
}
