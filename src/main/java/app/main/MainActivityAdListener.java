/*
 * Receives interstitial load results for MainActivity. A failure clears the activity's ad and
 * schedules another attempt 5000 ms later. A success stores the ad and attaches an AdCallback of
 * kind 0, so closing the ad starts the next load.
 */
package app.main;

import ads.LoadError;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.task.DispatchRunnable;

import com.quanora.freeswapperforroot.MainActivity;
import com.google.android.gms.internal.ads.xa;

import core.CallbackWrapper;
import core.RemoteAd;

import interstitial.Interstitial;

import loading.LoadCallback;

import log.AdLog;

public final class MainActivityAdListener extends LoadCallback {
    public final MainActivity activity;

    public MainActivityAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        // With the field cleared, the show calls in DialogClickListener skip the ad until a new
        // one loads.
        this.activity.interstitialAd = null;
        final Handler handler = new Handler(Looper.getMainLooper());
        // The retry runnable holds this listener and runs on the main looper after 5000 ms.
        final DispatchRunnable retryRunnable = new DispatchRunnable(this, 4);
        handler.postDelayed(retryRunnable, 5000L);
    }

    @Override
    public final void onLoaded(Object obj) {
        final Interstitial loadedAd = (Interstitial) obj;
        this.activity.interstitialAd = loadedAd;
        final AdCallback fullScreenContentCallback = new AdCallback(this, 0);
        xa remoteHolder = (xa) loadedAd;
        try {
            RemoteAd remoteAd = remoteHolder.c;
            // With no remote ad, no callback is set, so closing this ad would not start a reload;
            // a RemoteException is logged rather than thrown.
            if (remoteAd != null) {
                remoteAd.setContentCallback(new CallbackWrapper(fullScreenContentCallback));
            }
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
