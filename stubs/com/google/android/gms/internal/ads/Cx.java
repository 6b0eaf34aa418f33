/* Stand-in for the ads SDK's array-backed immutable list. */
package com.google.android.gms.internal.ads;

public class Cx extends mx {
    public static final Cx j = new Cx(new Object[0]);

    private final Object[] items;

    public Cx(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
