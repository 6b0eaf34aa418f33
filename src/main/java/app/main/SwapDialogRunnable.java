/*
 * Shows the dialogs of the swap-deletion task on the UI thread, with mode choosing the step: a
 * progress dialog, the completion notice, or a failure warning. task.arg must be the
 * ButtonClickListener that started the task, because it supplies the activity for each dialog.
 * task.extra holds the progress dialog from step 0 until step 1 dismisses it.
 */
package app.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.quanora.freeswapperforroot.R;

public final class SwapDialogRunnable implements Runnable {
   public final int mode;
   public final BackgroundTask owner;

   public SwapDialogRunnable(BackgroundTask owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      BackgroundTask task = this.owner;
      switch (this.mode) {
         case 0:
            // Stored in task.extra so that mode 1 can dismiss it later.
            task.extra = new ProgressDialog(((ButtonClickListener)task.arg).activity);
            ((ProgressDialog)task.extra).setMessage("Deleting SWAP memory. Please wait...");
            ((ProgressDialog)task.extra).setIndeterminate(true);
            ((ProgressDialog)task.extra).setCancelable(false);
            ((ProgressDialog)task.extra).show();
            break;
         case 1: {
            Activity host = ((ButtonClickListener)task.arg).activity;
            Dialog progress = (ProgressDialog)task.extra;
            // Dismissal is skipped when the activity is destroyed or finishing, or when step 0
            // never stored or showed a dialog.
            if (!host.isDestroyed() && !host.isFinishing() && progress != null && progress.isShowing()) {
               progress.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(((ButtonClickListener)task.arg).activity);
            builder.setCancelable(false);
            builder.setTitle("Swapper for Root");
            builder.setMessage("The SWAP memory has been deleted.");
            builder.setIcon(R.drawable.warning);
            // The OK button is handled by DialogClickListener in mode 2, bound to this runnable.
            builder.setNeutralButton("OK", new DialogClickListener(this, 2));
            builder.show();
            break;
         }
         default: {
            AlertDialog.Builder builder = new AlertDialog.Builder(((ButtonClickListener)task.arg).activity);
            builder.setCancelable(false);
            builder.setTitle("Swapper for Root");
            builder.setMessage("Could not delete SWAP memory!\nYou probably don't have ROOT permissions.");
            builder.setIcon(R.drawable.ic_warning_black_24dp);
            builder.setNeutralButton("OK", null);
            builder.show();
         }
      }

   }
}
