/* Stand-in for the ads SDK's ad image: a plain value. */
package com.google.android.gms.internal.ads;

public final class e9 {
}
