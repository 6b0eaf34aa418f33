package com.quanora.freeswapperforroot;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app's launcher activity under Robolectric with the stand-ins, follows it
 * to the activity it hands over to, and prints that activity and the text of each view it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = TestSupport.launchFromLauncher();
        System.out.println("Activity: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof CompoundButton) {
            System.out.println("  " + name + ": " + ((TextView) view).getText() + (((CompoundButton) view).isChecked() ? " [checked]" : " [unchecked]"));
        } else if (view instanceof TextView) {
            System.out.println("  " + name + ": " + ((TextView) view).getText());
        } else if (view instanceof SeekBar) {
            System.out.println("  " + name + ": at " + ((SeekBar) view).getProgress());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
