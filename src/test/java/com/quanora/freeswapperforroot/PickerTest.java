/*
 * Robolectric tests of the folder picker. MainActivity's folder button starts SelectDirActivity at
 * the folder of the current path, and the picker lists subfolders, moves down on a tap and up on
 * the up button. Its result replaces the path's folder while keeping the file name. Without root,
 * both the button and the picker show an error dialog instead.
 */
package com.quanora.freeswapperforroot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * The adapter's items are read back in order, so the whole list can be compared at once.
     */
    private static List<String> shown(SelectDirActivity picker) {
        List<String> folders = new ArrayList<>();
        for (int i = 0; i < picker.directoryAdapter.getCount(); i++) folders.add((String) picker.directoryAdapter.getItem(i));
        return folders;
    }

    /** Clicks the folder button and opens the picker that it asks for. */
    private static SelectDirActivity openPicker(MainActivity main, String path) {
        main.pathText.setText(path);
        main.changeFolderButton.performClick();
        // Robolectric does not start the requested activity, so the picker is built by hand from
        // the intent the button asked for.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SelectDirActivity.class, intent).setup().get();
    }

    private static void returnResult(MainActivity main, SelectDirActivity picker) {
        ShadowActivity result = shadowOf(picker);
        // The result is not delivered either, so it is passed into onActivityResult by hand with
        // the picker's result code and intent.
        main.onActivityResult(MainActivity.SELECT_DIR_REQUEST_CODE, result.getResultCode(), result.getResultIntent());
    }

    @Test
    public void thePickerWalksTheFoldersAndReturnsTheChosenOne() throws Exception {
        // Folder a holds b, x and a plain file, and the file must not be listed.
        new File(folder.getRoot(), "a/b/c").mkdirs();
        new File(folder.getRoot(), "a/x").mkdirs();
        folder.newFile("a/file");
        String root = folder.getRoot().getPath();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        SelectDirActivity picker = openPicker(main, root + "/memory.swap");
        // The picker opens at the path's folder, without the file name memory.swap.
        assertEquals(root, picker.currentPathText.getText().toString());
        assertEquals(List.of("a"), shown(picker));
        shadowOf(picker.directoryList).performItemClick(0);
        assertEquals(List.of("b", "x"), shown(picker));
        shadowOf(picker.directoryList).performItemClick(0);
        assertEquals(root + "/a/b", picker.currentPathText.getText().toString());
        assertEquals(List.of("c"), shown(picker));
        // Up goes from root/a/b back to root/a.
        picker.upButton.performClick();
        assertEquals(List.of("b", "x"), shown(picker));
        picker.cancelButton.performClick();
        assertTrue(picker.isFinishing());
        // After cancel the returned result still leads to root/a, so the path becomes
        // root/a/memory.swap with the file name kept.
        returnResult(main, picker);
        assertEquals(root + "/a/memory.swap", main.pathText.getText().toString());

        picker = openPicker(main, "/memory.swap");
        // The marker text shows whether choosing "/" below changes the path; the test expects it
        // to stay.
        main.pathText.setText("unchanged");
        picker.upButton.performClick();
        // Up from "/" stays at "/".
        assertEquals("/", picker.currentPathText.getText().toString());
        picker.selectDirButton.performClick();
        returnResult(main, picker);
        assertEquals("unchanged", main.pathText.getText().toString());

        picker = openPicker(main, "/memory.swap");
        // With the path text empty, the result after cancel is expected to set it to /memory.swap.
        main.pathText.setText("");
        picker.cancelButton.performClick();
        returnResult(main, picker);
        assertEquals("/memory.swap", main.pathText.getText().toString());
    }

    @Test
    public void withoutRootTheFolderButtonAndThePickerShowTheirDialogs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click runs without root, so it must show the error dialog and start no picker.
        TestSupport.withoutRoot(main.changeFolderButton::performClick);
        assertEquals("Could not change SWAP memory file location!\nYou probably don't have ROOT permissions.",
                TestSupport.message(TestSupport.latestDialog()));
        assertNull(shadowOf(main).getNextStartedActivity());

        Activity[] picker = new Activity[1];
        TestSupport.withoutRoot(() -> picker[0] = Robolectric.buildActivity(SelectDirActivity.class,
                new Intent().putExtra("DIRECTORY", "/")).setup().get());
        AlertDialog dialog = TestSupport.latestDialog();
        assertEquals("Could not change SWAP file location!\nYou probably don't have ROOT permissions.", TestSupport.message(dialog));
        // Without root the list stays empty, and OK on the dialog finishes the picker.
        assertEquals(0, ((SelectDirActivity) picker[0]).directoryAdapter.getCount());
        TestSupport.press(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertTrue(picker[0].isFinishing());
    }
}
