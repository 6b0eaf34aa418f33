/* Stand-in for the ads SDK's flag keys and flag loading. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class a8 {
    /** Whether initialization may leave the calling thread. */
    public static final Object ja = new Object();
    /** Whether ll hands the third future on instead of waiting for it. */
    public static final Object G4 = new Object();

    /** The stand-in has no remote flags to load. */
    public static void a(Context context) {
    }
}
