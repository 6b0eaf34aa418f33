/*
 * Robolectric tests of MainActivity's settings and rate prompt, which read and write the CONFIG
 * shared preferences. They check that saved values fill the fields, that the boot box saves each
 * toggle, that the rate dialog shows only on the fifth launch, and where its buttons lead.
 */
package com.quanora.freeswapperforroot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Opened on the application with mode 0, so the test reads and writes the same file that the
     * activity uses.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("CONFIG", 0);

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void savedSettingsAreShownAndTheBootBoxSavesEachToggle() {
        // commit() writes at once, so the values are stored before the activity reads them at
        // launch.
        preferences.edit().putString("PATH", "/sdcard/memory.swap").putString("SIZE", "512")
                .putInt("SWAPPINESS", 60).putBoolean("ACTIVATE_ON_BOOT", false).commit();
        MainActivity main = launch();
        assertFalse(main.activateOnBootCheckBox.isChecked());
        assertEquals("/sdcard/memory.swap", main.pathText.getText().toString());
        assertEquals("512", main.sizeEditText.getText().toString());
        assertEquals("Swappiness (60%):", main.swappinessLabel.getText().toString());
        assertEquals(60, main.swappinessSeekBar.getProgress());

        // Each click flips the box and must save it at once, first false to true, then true to
        // false. The defaults passed to getBoolean are the opposite of the expected value, so a
        // missing write fails.
        main.activateOnBootCheckBox.performClick();
        assertTrue(preferences.getBoolean("ACTIVATE_ON_BOOT", false));
        main.activateOnBootCheckBox.performClick();
        assertFalse(preferences.getBoolean("ACTIVATE_ON_BOOT", true));
    }

    @Test
    public void theRateDialogShowsOnTheFifthLaunchOnly() {
        // Each launch adds one to APERTURE_COUNTER, and launches one to four show no dialog.
        for (int launch = 1; launch <= 4; launch++) {
            launch();
            assertEquals(launch, preferences.getInt("APERTURE_COUNTER", 0));
            assertNull(TestSupport.latestDialog());
        }
        launch();
        AlertDialog rate = TestSupport.latestDialog();
        assertTrue(TestSupport.message(rate).startsWith("Did you like the app?"));
        // The sixth launch still counts, reaching 6, but shows no new dialog, so the latest dialog
        // is still the fifth launch's.
        launch();
        assertEquals(6, preferences.getInt("APERTURE_COUNTER", 0));
        assertSame(rate, TestSupport.latestDialog());
    }

    private AlertDialog rateDialog(MainActivity[] main) {
        // A counter of 4 makes the next launch the fifth, which shows the rate dialog.
        preferences.edit().putInt("APERTURE_COUNTER", 4).commit();
        main[0] = launch();
        return TestSupport.latestDialog();
    }

    /**
     * This registers the activity for VIEW intents with the given scheme, so that such intents
     * resolve to it.
     */
    private static void handle(ComponentName activity, String scheme) throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void rateOpensTheMarketOrElseThePlayPageAndLaterDismisses() throws Exception {
        String page = "details?id=" + RuntimeEnvironment.getApplication().getPackageName();
        // With checkActivities on, startActivity fails for any intent that no activity handles, so
        // a market link without a handler has to fall back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        handle(browser, "https");

        MainActivity[] main = new MainActivity[1];
        // Only https is handled so far, so the Play web page is the one opened.
        TestSupport.press(rateDialog(main), AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/apps/" + page, shadowOf(main[0]).getNextStartedActivity().getDataString());

        handle(browser, "market");
        // Once market is handled too, the market link is opened instead.
        TestSupport.press(rateDialog(main), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://" + page, shadowOf(main[0]).getNextStartedActivity().getDataString());

        AlertDialog later = rateDialog(main);
        // The negative button only closes the dialog.
        TestSupport.press(later, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(later.isShowing());
    }
}
