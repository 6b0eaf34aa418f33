/*
 * Robolectric tests of app start: the launcher reaches MainActivity with its default settings, and
 * SplashActivity hands over to MainActivity when its app-open ad closes, fails to load or fails to
 * show, starting the ads SDK only once.
 */
package com.quanora.freeswapperforroot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.AdServer;

import client.AdsInitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void fill() {
        // noFill is static, so it is reset for the tests that follow.
        AdServer.noFill = false;
    }

    @Test
    public void theLauncherReachesTheMainScreenWithTheDefaults() throws Exception {
        MainActivity main = (MainActivity) TestSupport.launchFromLauncher();
        assertTrue(main.activateOnBootCheckBox.isChecked());
        // With nothing saved the defaults are path /data/memory.swap, size 256 and swappiness 30,
        // with the label showing the same number.
        assertEquals("/data/memory.swap", main.pathText.getText().toString());
        assertEquals("256", main.sizeEditText.getText().toString());
        assertEquals("Swappiness (30%):", main.swappinessLabel.getText().toString());
        assertEquals(30, main.swappinessSeekBar.getProgress());
    }

    private static void assertHandsOverToMain(SplashActivity splash) {
        // Pending main-thread work, such as the ad's close callback, runs before the check of
        // which activity was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSplashStartsTheAdsOnceAndMovesOnWhenItsAdClosesFailsToLoadOrFailsToShow() {
        // A blank ad loads, shows, and closes.
        assertHandsOverToMain(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AdsInitManager ads = AdsInitManager.getInstance();
        Object client = ads.client;
        assertTrue(ads.initialized);

        // With noFill set the ad load fails, and onLoadFailed opens MainActivity directly.
        AdServer.noFill = true;
        assertHandsOverToMain(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Seeing the same client object after the second splash shows that the ads were not
        // started a second time.
        assertSame("started only once", client, ads.client);

        // The splash is only built, not set up, so no ad load runs and the failed-to-show path is
        // tested alone.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        splash.timeoutTask.onAdFailedToShow();
        assertHandsOverToMain(splash);
    }
}
