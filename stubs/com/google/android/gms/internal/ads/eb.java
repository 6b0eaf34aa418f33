/* Stand-in for the ads SDK's mediation adapter factory: there are no adapters. */
package com.google.android.gms.internal.ads;

public final class eb {
}
