/* Stand-in for the billing library's immutable list: the ads stand-in's array-backed list. */
package com.google.android.gms.internal.play_billing;

import com.google.android.gms.internal.ads.Cx;

import java.util.Collections;
import java.util.List;

public class e_2 extends Cx {
    public static final c g = new c(Collections.emptyList());

    e_2(List list) {
        super(list.toArray());
    }

    public static e_2 o(List list) {
        return new e_2(list);
    }

    @Override
    public c iterator() {
        return new c(this);
    }
}
