/*
 * Dispatches dialog button clicks by kind, with target holding a different object for each kind.
 * Kind 0 opens the app's store page. Kinds 1 and 2 show a loaded interstitial after the swap
 * create or remove dialogs. Kind 3 closes the directory picker, kind 4 records the clicked index,
 * kind 5 confirms a debug menu, and any other kind opens a help page.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quanora.freeswapperforroot.MainActivity;
import com.quanora.freeswapperforroot.SelectDirActivity;

import debug.DebugGesture;
import debug.DebugMenu;
import debug.Utils;

import interstitial.Interstitial;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0 -> {
                final MainActivity mainActivity = (MainActivity) target;
                final String appPackageName = mainActivity.getPackageName();
                try {
                    // Tries the store app's own URI scheme first and falls back to a web page when
                    // no activity handles it; an ActivityNotFoundException from the fallback is
                    // not caught.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException unused) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
            case 1 -> {
                // Reaches the activity through the ProgressDialogTask and its BackgroundTask,
                // whose arg holds it; the ad shows only if one has loaded.
                final MainActivity mainActivity = (MainActivity) ((ProgressDialogTask) target).owner.arg;
                Interstitial interstitial = mainActivity.interstitialAd;
                if (interstitial != null) {
                    interstitial.show(mainActivity);
                }
            }
            case 2 -> {
                // Same as kind 1, but the activity is found through the SwapDialogRunnable's task
                // and its ButtonClickListener.
                final MainActivity mainActivity = ((ButtonClickListener) ((SwapDialogRunnable) target).owner.arg).activity;
                Interstitial interstitial = mainActivity.interstitialAd;
                if (interstitial != null) {
                    interstitial.show(mainActivity);
                }
            }
            case 3 -> ((SelectDirActivity) target).finish();
            // which is the item index for a list dialog or a negative button constant for a
            // button, so the caller reads the latest choice from the AtomicInteger.
            case 4 -> ((AtomicInteger) target).set(which);
            case 5 -> ((DebugMenu) target).confirm();
            default -> {
                Utils.openUrl(((DebugGesture) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
            }
        }
    }
}
