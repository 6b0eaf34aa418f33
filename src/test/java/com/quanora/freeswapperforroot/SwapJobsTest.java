/*
 * Robolectric tests of the swap jobs, with the phone's swap state kept in files under the
 * PHONE_STATE folder. Releasing the seek bar writes the swappiness, and create makes a swap file
 * of the given size and turns it on. Delete turns it off and removes it, and the boot broadcast
 * turns the saved swap on. An empty size or missing root stops each job with a message, and since
 * result dialogs come after the click returns, the tests wait for them.
 */
package com.quanora.freeswapperforroot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.SeekBar;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SwapJobsTest {
    /**
     * The error dialog's message when create runs without root.
     */
    private static final String NO_ROOT = "Could not create SWAP memory!\nYou probably don't have ROOT permissions.";

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("CONFIG", 0);

    @Before
    public void noSwapOn() throws Exception {
        // An empty swaps file means no swap is on when each test starts, and mkdirs creates the
        // folder if it is missing.
        new File(System.getenv("PHONE_STATE")).mkdirs();
        Files.writeString(new File(System.getenv("PHONE_STATE"), "swaps").toPath(), "");
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void draggingOnlyMovesTheLabelAndReleaseWritesTheSwappiness() throws Exception {
        MainActivity main = launch();
        SeekBar bar = main.swappinessSeekBar;
        // setProgress only moves the label, and the saved value stays at 30 until the touch ends.
        bar.setProgress(70);
        assertEquals("Swappiness (70%):", main.swappinessLabel.getText().toString());
        assertEquals(30, preferences.getInt("SWAPPINESS", 30));
        // The release callback is called directly, as a finger lift would call it, and only then
        // are the kernel value and the preference written.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("70", TestSupport.swappiness());
        assertEquals(70, preferences.getInt("SWAPPINESS", 30));
    }

    private static void awaitDialog(String message) {
        // The dialog appears some time after the click, so this polls until the latest dialog has
        // this message and is showing.
        TestSupport.waitFor(() -> message.equals(TestSupport.message(TestSupport.latestDialog())) && TestSupport.latestDialog().isShowing());
    }

    /** Creates a 2 MiB swap file in the test's folder from the main screen and presses OK. */
    private File create(MainActivity main, String name) {
        File swap = new File(folder.getRoot(), name);
        main.pathText.setText(swap.getPath());
        // The size is in MiB, so 2 gives a file of 2 << 20 = 2,097,152 bytes.
        main.sizeEditText.setText("2");
        main.createSwapButton.performClick();
        awaitDialog("SWAP memory created!");
        // OK on the created dialog shows the interstitial and loads a new one, so the ad object
        // must change.
        Object shown = main.interstitialAd;
        TestSupport.press(TestSupport.latestDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertNotNull(main.interstitialAd);
        assertNotSame(shown, main.interstitialAd);
        return swap;
    }

    @Test
    public void createOnAFreshPhoneMakesTheSwapAndASecondCreateReplacesIt() throws Exception {
        MainActivity main = launch();
        File first = create(main, "first.swap");
        assertEquals(2 << 20, first.length());
        // The swaps list is expected to name each active file by its canonical path, one per line,
        // so the temporary path is made canonical to match.
        assertEquals(first.getCanonicalPath() + "\n", TestSupport.swapsOn());
        assertEquals(first.getPath(), preferences.getString("PATH", null));
        assertEquals("2", preferences.getString("SIZE", null));

        // The second create must leave the first file deleted and only the second one on.
        File second = create(main, "second.swap");
        assertFalse(first.exists());
        assertEquals(second.getCanonicalPath() + "\n", TestSupport.swapsOn());
    }

    @Test
    public void createAndDeleteStopOnAnEmptySizeAndWithoutRoot() throws Exception {
        MainActivity main = launch();
        // An empty size stops at the field error without opening any dialog.
        main.sizeEditText.setText("");
        main.createSwapButton.performClick();
        assertEquals("This field is required!", main.sizeEditText.getError().toString());
        assertNull(TestSupport.latestDialog());

        main.sizeEditText.setText("1");
        TestSupport.withoutRoot(main.createSwapButton::performClick);
        assertEquals(NO_ROOT, TestSupport.message(TestSupport.latestDialog()));

        TestSupport.withoutRoot(() -> {
            main.deleteSwapButton.performClick();
            awaitDialog("Could not delete SWAP memory!\nYou probably don't have ROOT permissions.");
        });
        // Neither failed job saved a size, so SIZE stays unset.
        assertNull(preferences.getString("SIZE", null));
    }

    @Test
    public void deleteTurnsTheSavedSwapOffAndRemovesItAndEndsTheSameWithNothingThere() throws Exception {
        MainActivity main = launch();
        File swap = create(main, "memory.swap");
        // Delete runs twice, and the second run, with nothing on and no file left, still reports
        // the swap as deleted.
        for (int i = 0; i < 2; i++) {
            main.deleteSwapButton.performClick();
            awaitDialog("The SWAP memory has been deleted.");
            TestSupport.press(TestSupport.latestDialog(), AlertDialog.BUTTON_NEUTRAL);
            assertFalse(swap.exists());
            assertEquals("", TestSupport.swapsOn());
        }
    }

    private static void boot() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The main looper runs so that the receiver's work ends before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootTurnsTheSavedSwapOnWithRootAndTheBoxOn() throws Exception {
        File swap = create(launch(), "memory.swap");
        // The swaps list is cleared as after a reboot, so only the boot broadcast can turn the
        // swap on again.
        Files.writeString(new File(System.getenv("PHONE_STATE"), "swaps").toPath(), "");
        // A value other than the default shows that boot applies the saved swappiness.
        preferences.edit().putInt("SWAPPINESS", 45).commit();

        // Boot runs first with the box off, then with it on but without root, and neither run may
        // turn swap on or show a toast.
        preferences.edit().putBoolean("ACTIVATE_ON_BOOT", false).commit();
        boot();
        TestSupport.withoutRoot(() -> {
            preferences.edit().putBoolean("ACTIVATE_ON_BOOT", true).commit();
            boot();
        });
        assertEquals("", TestSupport.swapsOn());
        assertNull(ShadowToast.getLatestToast());

        // With root and the box on, boot turns the saved file on, writes 45 and shows the toast.
        boot();
        assertEquals(swap.getCanonicalPath() + "\n", TestSupport.swapsOn());
        assertEquals("45", TestSupport.swappiness());
        assertTrue(ShadowToast.showedToast("SWAP Memory enabled"));
    }
}
