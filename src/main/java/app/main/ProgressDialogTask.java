/*
 * Runs on the UI thread to show swap-creation states for a kind 0 BackgroundTask, reading the
 * activity from the task's arg and keeping the progress dialog in the task's extra. Kind 0 shows a
 * non-cancelable spinner. Kind 1 dismisses it and shows a success alert whose OK button can show
 * an interstitial. Any other kind shows the failure alert.
 */
package app.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.quanora.freeswapperforroot.MainActivity;
import com.quanora.freeswapperforroot.R;

public final class ProgressDialogTask implements Runnable {
    public final int kind;
    public final BackgroundTask owner;

    public ProgressDialogTask(BackgroundTask owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                // Stored on the shared task so the later kind 1 runnable, a separate object, can
                // find the dialog and dismiss it.
                this.owner.extra = new ProgressDialog((MainActivity) this.owner.arg);
                ((ProgressDialog) this.owner.extra).setMessage("Creating SWAP memory. Please wait...");
                ((ProgressDialog) this.owner.extra).setIndeterminate(true);
                ((ProgressDialog) this.owner.extra).setCancelable(false);
                ((ProgressDialog) this.owner.extra).show();
            }
            case 1 -> {
                final Activity activity = (MainActivity) this.owner.arg;
                final Dialog dialog = (ProgressDialog) this.owner.extra;
                // The dialog is dismissed only while the activity is alive and the dialog is
                // showing; a null extra skips the dismiss.
                if (!activity.isDestroyed() && !activity.isFinishing() && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder((MainActivity) this.owner.arg);
                builder.setCancelable(false);
                builder.setTitle("Swapper for Root");
                builder.setMessage("SWAP memory created!");
                builder.setIcon(R.drawable.warning);
                // DialogClickListener kind 1 gets this task and reaches the activity through
                // owner.arg to show an ad.
                builder.setNeutralButton("OK", new DialogClickListener(this, 1));
                builder.show();
            }
            default -> {
                AlertDialog.Builder builder2 = new AlertDialog.Builder((MainActivity) this.owner.arg);
                builder2.setCancelable(false);
                builder2.setTitle("Swapper for Root");
                builder2.setMessage("Could not create SWAP memory!\nYou probably don't have ROOT permissions.");
                builder2.setIcon(R.drawable.fail);
                // OK has no listener here, so no ad is offered after a failure.
                builder2.setNeutralButton("OK", null);
                builder2.show();
            }
        }
    }
}
