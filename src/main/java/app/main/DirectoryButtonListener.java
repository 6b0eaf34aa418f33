/*
 * Drives the buttons of SelectDirActivity: moving up one directory, cancelling, or returning the
 * shown path as the result.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quanora.freeswapperforroot.SelectDirActivity;

import java.io.File;

public final class DirectoryButtonListener implements View.OnClickListener {
   /**
    * Mode 0 goes up, 1 cancels, and any other value confirms.
    */
   public final int mode;
   public final SelectDirActivity activity;

   public DirectoryButtonListener(SelectDirActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            SelectDirActivity selectDir = this.activity;
            if (!selectDir.currentPathText.getText().equals("/")) {
               // The parent replaces the shown path before relisting, because the listing reads
               // the path back from currentPathText: "/data/local" becomes "/data", and "/data"
               // becomes "/".
               selectDir.currentPathText.setText(new File(selectDir.currentPathText.getText().toString()).getParent());
               selectDir.directoryAdapter.clear();
               // The adapter is cleared first, so only the subdirectories of the new path, listed
               // through the activity's shell, remain.
               selectDir.directoryAdapter.addAll(SelectDirActivity.listDirectories(selectDir.currentPathText.getText().toString(), selectDir.shell));
               return;
            }
            break;
         }
         case 1: {
            Activity host = this.activity;
            // The confirm path returns RESULT_FIRST_USER with the chosen path under "DIRECTORY".
            host.setResult(Activity.RESULT_CANCELED);
            host.finish();
            break;
         }
         default: {
            Intent result = new Intent();
            SelectDirActivity selectDir = this.activity;
            // The chosen directory goes back under DIRECTORY, the same key ButtonClickListener
            // uses for the start path.
            result.putExtra("DIRECTORY", selectDir.currentPathText.getText().toString());
            selectDir.setResult(Activity.RESULT_FIRST_USER, result);
            selectDir.finish();
         }
      }

   }
}
