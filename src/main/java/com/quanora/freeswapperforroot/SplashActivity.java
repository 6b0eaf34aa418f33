/*
 * Splash screen that starts the ads SDK unless an earlier call already started or finished it,
 * then requests an ad with adLoadListener as its callback. openMainActivity starts MainActivity
 * and finishes the splash, so Back does not return to it.
 */
package com.quanora.freeswapperforroot;

import common.AdRequestBuilder;

import app.main.AdCallback;
import ui.SplashAdLoadListener;

import ads.AdRequest;

import client.AdsInitManager;
import client.FlagRegistry;
import client.InitListener;
import client.InitRunnable;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import util.AdExecutors;
import util.AdLog;

import com.google.android.gms.internal.ads.a8;
import com.google.android.gms.internal.ads.eb;
import com.google.android.gms.internal.ads.t6;
import com.google.android.gms.internal.ads.y8;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    public final AdCallback timeoutTask = new AdCallback(this, 1);

    public static void openMainActivity(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public final SplashAdLoadListener adLoadListener = new SplashAdLoadListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // start the ads SDK only if no earlier call has started or finished it
        AdsInitManager initManager = AdsInitManager.getInstance();
        boolean startInit;
        synchronized (initManager.stateLock) {
            // The test and the setting of initializing happen under one lock, so of two concurrent
            // callers only one gets startInit true.
            startInit = !initManager.initializing && !initManager.initialized;
            if (startInit) initManager.initializing = true;
        }
        if (startInit) {
            synchronized (initManager.initLock) {
                try {
                    initManager.prepare(this);
                    initManager.client.setInitListener(new InitListener(initManager, 0));
                    initManager.client.setAdapterFactory(new eb());
                } catch (RemoteException e) {
                    AdLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                a8.a(this);
                // Flags choose where initialization runs: the background executor when y8.a and
                // a8.ja are on, the worker executor when y8.b and a8.ja are on, otherwise
                // synchronously here. a8.a(this) is called first, before any of these flags are
                // read.
                if ((Boolean) y8.a.t() && (Boolean) FlagRegistry.instance.flags.get(a8.ja)) {
                    AdLog.info("Initializing on bg thread");
                    AdExecutors.background.execute(new InitRunnable(initManager, this, 0));
                } else if ((Boolean) y8.b.t() && (Boolean) FlagRegistry.instance.flags.get(a8.ja)) {
                    AdExecutors.worker.execute(new InitRunnable(initManager, this, 1));
                } else {
                    AdLog.info("Initializing on calling thread");
                    initManager.initializeNow(this);
                }
            }
        }

        // Runs on every onCreate, whether or not this call started initialization.
        t6.a(this, "ca-app-pub-0000000000000000/1111111111", new AdRequest(new AdRequestBuilder(12)), adLoadListener);
    }
}
