/* Stand-in for the ads SDK's ad attribution info: a plain value. */
package com.google.android.gms.internal.ads;

public final class Z8 {
}
