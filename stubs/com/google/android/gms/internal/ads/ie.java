/* Stand-in for the ads SDK's pending-view marker: a plain value. */
package com.google.android.gms.internal.ads;

public final class ie {
}
