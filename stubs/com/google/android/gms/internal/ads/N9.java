/* Stand-in for the ads SDK's named-event listener. */
package com.google.android.gms.internal.ads;

public interface N9 {
    void h(String name, String data);
}
