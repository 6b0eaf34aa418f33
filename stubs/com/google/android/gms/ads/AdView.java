/* Stand-in for the ads SDK's banner: a load answers on the main looper with a blank banner, or with no fill. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.AdRequest;
import ads.AdServer;

import callback.CallbackResult;
import callback.ResultCallback;

public final class AdView extends FrameLayout {
    public ResultCallback listener;
    public boolean loaded, paused;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(ResultCallback listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean fails = AdServer.noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !fails;
            if (fails && listener != null) listener.onResult(new CallbackResult(3, "No fill."));
        });
    }

    public void a(AdRequest request) {
        loadAd(request);
    }

    /** Pauses the banner. */
    public void b() {
        paused = true;
    }

    /** Resumes the banner. */
    public void c() {
        paused = false;
    }
}
