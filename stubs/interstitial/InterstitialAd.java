/* Stand-in for the ads SDK's interstitial: a load answers with a blank ad. */
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;
import ads.AdServer;

import com.google.android.gms.internal.ads.xa;

import loading.LoadCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        AdServer.answer(callback, new xa());
    }

    public abstract void show(Activity activity);
}
