/* Stand-in for the billing library's empty immutable list. */
package com.google.android.gms.internal.play_billing;

import java.util.Collections;

public final class h_2 extends e_2 {
    public static final h_2 j = new h_2();

    private h_2() {
        super(Collections.emptyList());
    }
}
