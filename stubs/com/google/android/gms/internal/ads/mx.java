/* Stand-in for the ads SDK's immutable list: a read-only list whose contents never change. */
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.List;

public abstract class mx extends AbstractList<Object> {
    public static final kx g = new kx(List.of());

    public static mx q(List list) {
        return new Cx(list.toArray());
    }
}
