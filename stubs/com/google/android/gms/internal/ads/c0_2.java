/* Stand-in for the ads SDK's parser checks: throws mf when a condition on the data fails. */
package com.google.android.gms.internal.ads;

public final class c0_2 {
    public static void D(String message, boolean condition) throws mf {
        if (!condition) {
            throw new mf(message);
        }
    }
}
