/*
 * Robolectric tests of the banner and interstitial ads on MainActivity and SelectDirActivity, with
 * AdServer.noFill used to make loads fail. They check that banners follow their activity's pause
 * and resume, that a failed banner or interstitial load is retried after five seconds, and that OK
 * on the created and deleted dialogs shows the interstitial and replaces it with a newly loaded
 * one.
 */
package com.quanora.freeswapperforroot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import ads.AdServer;

import app.main.BackgroundTask;
import app.main.ButtonClickListener;
import app.main.ProgressDialogTask;
import app.main.SwapDialogRunnable;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void fill() {
        // noFill is static, so a test ending with it set would make every later test's ad loads
        // fail, and resetting it keeps the tests independent.
        AdServer.noFill = false;
    }

    private static void idleFor(long millis) {
        // This moves the main looper's clock forward and runs each delayed post whose time has
        // come, such as the five-second reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertBannerFollowsItsActivity(ActivityController<?> controller, AdView banner) {
        assertTrue(banner.loaded);
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
    }

    private static void assertFailedBannerLoadsAgainAfterFiveSeconds(AdView banner) {
        assertFalse(banner.loaded);
        // Fill is restored before the clock moves, so the pending reload can succeed.
        AdServer.noFill = false;
        // The retry is still pending at 4900 ms, and 200 ms more crosses the 5000 ms mark, so the
        // load must land between the two checks.
        idleFor(4900);
        assertFalse(banner.loaded);
        idleFor(200);
        assertTrue(banner.loaded);
    }

    @Test
    public void bannersLoadPauseAndResumeWithTheirScreensAndLoadAgainAfterAFailure() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertBannerFollowsItsActivity(main, main.get().adView);
        // SelectDirActivity takes its starting folder from the DIRECTORY extra.
        Intent intent = new Intent().putExtra("DIRECTORY", "/");
        ActivityController<SelectDirActivity> picker = Robolectric.buildActivity(SelectDirActivity.class, intent).setup();
        assertBannerFollowsItsActivity(picker, picker.get().adView);

        // Each new activity is built while noFill is set, so its first banner load fails.
        AdServer.noFill = true;
        assertFailedBannerLoadsAgainAfterFiveSeconds(Robolectric.buildActivity(MainActivity.class).setup().get().adView);
        AdServer.noFill = true;
        assertFailedBannerLoadsAgainAfterFiveSeconds(Robolectric.buildActivity(SelectDirActivity.class, intent).setup().get().adView);
    }

    @Test
    public void theInterstitialIsKeptAndAFailedLoadClearsItAndTriesAgainAfterFiveSeconds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.interstitialAd);
        AdServer.noFill = true;
        main.loadInterstitial();
        // Running the posted failure callback without moving the clock clears the ad, while the
        // five-second retry has not run yet.
        idleFor(0);
        assertNull(main.interstitialAd);
        AdServer.noFill = false;
        idleFor(4900);
        assertNull(main.interstitialAd);
        idleFor(200);
        assertNotNull(main.interstitialAd);
    }

    private static void assertOkShowsTheInterstitialAndItsCloseLoadsTheNext(MainActivity main, Runnable dialog) {
        // The ad shown before the press is kept, so the checks below can tell a newly loaded
        // interstitial from this one.
        Object shown = main.interstitialAd;
        // The runnable is run directly on the test thread, so its dialog is up before latestDialog
        // looks for it.
        dialog.run();
        TestSupport.press(TestSupport.latestDialog(), AlertDialog.BUTTON_NEUTRAL);
        idleFor(0);
        assertNotNull(main.interstitialAd);
        assertNotSame(shown, main.interstitialAd);
    }

    @Test
    public void okOnTheCreatedAndDeletedDialogsShowsTheInterstitialAndItsCloseLoadsTheNext() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOkShowsTheInterstitialAndItsCloseLoadsTheNext(main, new ProgressDialogTask(new BackgroundTask(main, 0), 1));
        assertOkShowsTheInterstitialAndItsCloseLoadsTheNext(main,
                new SwapDialogRunnable(new BackgroundTask(new ButtonClickListener(main, 2), 1), 1));
    }
}
