/* Stand-in for the billing library's immutable-list iterator: the ads stand-in's read-only iterator. */
package com.google.android.gms.internal.play_billing;

import com.google.android.gms.internal.ads.kx;

import java.util.List;

public final class c extends kx {
    public c(List list) {
        super(list);
    }
}
