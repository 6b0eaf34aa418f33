package ui;

import ads.LoadError;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.xa;
import com.quanora.freeswapperforroot.SplashActivity;

import core.CallbackWrapper;

import loading.LoadCallback;

import log.AdLog;

/**
 * App-open ad load listener for SplashActivity. A loaded ad is shown with the splash's timeoutTask
 * as its callback, which opens MainActivity when the ad closes or fails to show. When no ad loads,
 * MainActivity opens at once.
 */
public final class SplashAdLoadListener extends LoadCallback {
    public final SplashActivity activity;

    public SplashAdLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(Object obj) {
        xa ad = (xa) obj;
        try {
            ad.c.setContentCallback(new CallbackWrapper(activity.timeoutTask));
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
        ad.show(activity);
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        SplashActivity.openMainActivity(activity);
    }
}
