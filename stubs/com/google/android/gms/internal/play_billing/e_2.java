/* Stand-in for the billing library's immutable list. */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public class e_2 extends AbstractList {
    public static final c g = new c(Collections.emptyList());

    private final Object[] items;

    e_2(List list) {
        items = list.toArray();
    }

    public static e_2 o(List list) {
        return new e_2(list);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public c iterator() {
        return new c(this);
    }
}
