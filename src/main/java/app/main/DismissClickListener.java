/*
 * Closes the clicked dialog when mode is 0; in any other mode the click has no effect.
 */
package app.main;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   public final int mode;

   public DismissClickListener(int mode) {
      this.mode = mode;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.mode) {
         case 0:
            dialog.dismiss();
            break;
         default:
      }

   }
}
