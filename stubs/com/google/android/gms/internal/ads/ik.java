/* Stand-in for the merged holder of a purchase (g) and its billing controller (h). */
package com.google.android.gms.internal.ads;

import billing.Result;

public final class ik {
    public Object g, h;

    public void h(Result result) {
    }
}
