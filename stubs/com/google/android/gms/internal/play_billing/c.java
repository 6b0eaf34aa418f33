/* Stand-in for the billing library's immutable-list iterator. */
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;
import java.util.List;

public final class c implements Iterator {
    private final List list;
    private int next;

    public c(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public Object next() {
        return list.get(next++);
    }
}
