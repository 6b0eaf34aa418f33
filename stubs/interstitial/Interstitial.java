/* Stand-in for the ads SDK's interstitial under its other name. */
package interstitial;

public abstract class Interstitial extends InterstitialAd {
}
