/* Stand-in for the ads SDK's thread-choice flags: both off, so initialization runs on the calling thread. */
package com.google.android.gms.internal.ads;

public final class y8 {
    public static final y8 a = new y8(false);
    public static final y8 b = new y8(false);

    private final Object value;

    private y8(Object value) {
        this.value = value;
    }

    public Object t() {
        return value;
    }
}
