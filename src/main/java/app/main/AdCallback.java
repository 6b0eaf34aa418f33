/*
 * Routes full-screen ad lifecycle events to one of three targets chosen by the kind code. Kind 0
 * reloads the main screen's interstitial after a close. Kind 1 moves the splash screen on to the
 * main screen when the ad closes or cannot be shown. Kind 2 forwards close and open events through
 * a remote call. The target field holds a different type for each kind, so each branch casts it,
 * and a mismatched pair fails with a ClassCastException when the event arrives.
 */
package app.main;

import ads.ContentCallback;

import android.os.RemoteException;

import check.ThreadCheck;

import com.quanora.freeswapperforroot.MainActivity;
import com.quanora.freeswapperforroot.SplashActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.At;
import com.google.android.gms.internal.ads.lb;

import log.AdLog;

import mediation.InterstitialListener;

public final class AdCallback extends ContentCallback {
    public final int kind;
    public final Object target;

    /**
     * Fixes kind at 2, so events take the remote branches; the adapter argument is not kept.
     */
    public AdCallback(AbstractAdViewAdapter adapter, InterstitialListener target) {
        super();
        this.kind = 2;
        this.target = target;
    }

    public AdCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClosed() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                MainActivityAdListener mainActivityAdListener = (MainActivityAdListener) obj;
                MainActivity mainActivity = mainActivityAdListener.activity;
                // Starting the next load as soon as this ad closes lets one be ready for the next
                // show.
                mainActivity.loadInterstitial();
                return;
            case 1:
                // onAdFailedToShow makes the same call, so the splash screen moves on whether the
                // ad closed or never appeared.
                SplashActivity.openMainActivity((SplashActivity) obj);
                return;
            default:
                At at = (At) obj;
                // A RemoteException from the remote call is logged and not rethrown, so callers of
                // onAdClosed see no error.
                ThreadCheck.ensureMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((lb) at.g).c();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToShow() {
        switch (this.kind) {
            case 1:
                SplashActivity.openMainActivity((SplashActivity) this.target);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.kind) {
            // Only kind 2 reacts to the ad opening; kinds 0 and 1 return at once.
            case 2:
                At at = (At) this.target;
                ThreadCheck.ensureMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((lb) at.g).q();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }
}
