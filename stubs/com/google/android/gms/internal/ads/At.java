/* Stand-in for the ads SDK's mediation interstitial listener: only the field AdCallback reads. */
package com.google.android.gms.internal.ads;

import mediation.InterstitialListener;

public class At implements InterstitialListener {
    public Object g;
}
