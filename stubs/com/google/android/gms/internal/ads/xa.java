/* Stand-in for the ads SDK's loaded full-screen ad: a blank ad that, once shown, reports opened, then closed. */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.ContentCallback;

import core.RemoteAd;

import interstitial.Interstitial;

public final class xa extends Interstitial {
    public final RemoteAd c = new RemoteAd();

    @Override
    public void show(Activity activity) {
        if (c.callback == null) return;
        ContentCallback callback = c.callback.callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdOpened();
            callback.onAdClosed();
        });
    }
}
