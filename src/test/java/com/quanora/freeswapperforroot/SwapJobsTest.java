package com.quanora.freeswapperforroot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.SeekBar;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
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
    private static final String NO_ROOT = "Could not create SWAP memory!\nYou probably don't have ROOT permissions.";

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("CONFIG", 0);

    @Before
    public void noSwapOn() throws Exception {
        new File(System.getenv("PHONE_STATE")).mkdirs();
        Files.writeString(new File(System.getenv("PHONE_STATE"), "swaps").toPath(), "");
    }

    /** A file that is on as swap, saved as PATH. */
    private File savedSwapOn(String name) throws Exception {
        File swap = folder.newFile(name);
        try (RandomAccessFile file = new RandomAccessFile(swap, "rw")) {
            file.setLength(1 << 20);
            file.seek(4086);
            file.write("SWAPSPACE2".getBytes(StandardCharsets.US_ASCII));
        }
        Files.writeString(new File(System.getenv("PHONE_STATE"), "swaps").toPath(), swap.getCanonicalPath() + "\n");
        preferences.edit().putString("PATH", swap.getPath()).commit();
        return swap;
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void draggingOnlyMovesTheLabelAndReleaseWritesTheSwappiness() throws Exception {
        MainActivity main = launch();
        SeekBar bar = main.swappinessSeekBar;
        bar.setProgress(70);
        assertEquals("Swappiness (70%):", main.swappinessLabel.getText().toString());
        assertEquals(30, preferences.getInt("SWAPPINESS", 30));
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("70", TestSupport.swappiness());
        assertEquals(70, preferences.getInt("SWAPPINESS", 30));
    }

    @Test
    public void createTurnsTheOldSwapOffAndMakesTheNewOne() throws Exception {
        File old = savedSwapOn("old.swap");
        MainActivity main = launch();
        File swap = new File(folder.getRoot(), "new.swap");
        main.pathText.setText(swap.getPath());
        main.sizeEditText.setText("1");
        main.selectPathButton.performClick();
        TestSupport.waitFor(() -> "SWAP memory created!".equals(TestSupport.message(TestSupport.latestDialog())));

        assertFalse(old.exists());
        assertEquals(swap.getCanonicalPath() + "\n", TestSupport.swapsOn());
        byte[] bytes = Files.readAllBytes(swap.toPath());
        assertEquals(1 << 20, bytes.length);
        assertEquals("SWAPSPACE2", new String(bytes, 4086, 10, StandardCharsets.US_ASCII));
        assertEquals(swap.getPath(), preferences.getString("PATH", null));
        assertEquals("1", preferences.getString("SIZE", null));
    }

    @Test
    public void createStopsOnAnEmptySizeWithoutRootAndWhenTheShellFails() throws Exception {
        MainActivity main = launch();
        main.sizeEditText.setText("");
        main.selectPathButton.performClick();
        assertEquals("This field is required!", main.sizeEditText.getError().toString());
        assertNull(TestSupport.latestDialog());

        main.sizeEditText.setText("1");
        TestSupport.withoutRoot(main.selectPathButton::performClick);
        assertEquals(NO_ROOT, TestSupport.message(TestSupport.latestDialog()));

        // The saved /data/memory.swap is not on, so swapoff fails.
        main.pathText.setText(new File(folder.getRoot(), "new.swap").getPath());
        TestSupport.latestDialog().dismiss();
        main.selectPathButton.performClick();
        TestSupport.waitFor(() -> NO_ROOT.equals(TestSupport.message(TestSupport.latestDialog())) && TestSupport.latestDialog().isShowing());
        assertNull(preferences.getString("SIZE", null));
    }

    @Test
    public void deleteTurnsTheSavedSwapOffAndRemovesIt() throws Exception {
        File swap = savedSwapOn("memory.swap");
        launch().rateButton.performClick();
        TestSupport.waitFor(() -> "The SWAP memory has been deleted.".equals(TestSupport.message(TestSupport.latestDialog())));
        assertFalse(swap.exists());
        assertEquals("", TestSupport.swapsOn());
    }

    private static void boot() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootTurnsTheSavedSwapOnWithRootAndTheBoxOn() throws Exception {
        File swap = savedSwapOn("memory.swap");
        Files.writeString(new File(System.getenv("PHONE_STATE"), "swaps").toPath(), "");
        preferences.edit().putInt("SWAPPINESS", 45).commit();

        preferences.edit().putBoolean("ACTIVATE_ON_BOOT", false).commit();
        boot();
        TestSupport.withoutRoot(() -> {
            preferences.edit().putBoolean("ACTIVATE_ON_BOOT", true).commit();
            boot();
        });
        assertEquals("", TestSupport.swapsOn());
        assertNull(ShadowToast.getLatestToast());

        boot();
        assertEquals(swap.getCanonicalPath() + "\n", TestSupport.swapsOn());
        assertEquals("45", TestSupport.swappiness());
        assertTrue(ShadowToast.showedToast("SWAP Memory enabled"));
    }
}
