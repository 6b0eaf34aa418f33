package com.quanora.freeswapperforroot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the tests and the start share: the launcher, the main looper, the phone stand-in. */
final class TestSupport {

    /** Runs the main looper until done holds, while the app's background threads work. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the manifest's launcher activity and follows each activity it hands over to. */
    static Activity launchFromLauncher() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a dialog button; the dialog hands the click on through the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message(AlertDialog dialog) {
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** The phone stand-in's record: the swap files that are on, one a line. */
    static String swapsOn() throws Exception {
        return Files.readString(new File(System.getenv("PHONE_STATE"), "swaps").toPath());
    }

    static String swappiness() throws Exception {
        return Files.readString(new File(System.getenv("PHONE_STATE"), "swappiness").toPath()).trim();
    }

    /** Runs the step with a su that does not exist, as on a phone without root. */
    static void withoutRoot(Runnable step) {
        String su = System.getProperty("rootshell.su");
        System.setProperty("rootshell.su", "/nonexistent/su");
        try {
            step.run();
        } finally {
            System.setProperty("rootshell.su", su);
        }
    }
}
