/*
 * Turns a callback result into a delayed follow-up: when onResult fires, a DispatchRunnable bound
 * to this task is posted to the main looper to run five seconds later.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;

import app.task.DispatchRunnable;
import callback.CallbackResult;
import callback.ResultCallback;
import ui.BaseActivity;

public final class DelayedActionTask extends ResultCallback {
   public final int mode;
   public final BaseActivity owner;

   public DelayedActionTask(BaseActivity owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   // Schedules the follow-up action on the main thread five seconds later.
   @Override
   public final void onResult(CallbackResult result) {
      // Mode 0 posts dispatch code 5 and any other mode posts code 6.
      switch (this.mode) {
         case 0:
            (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(this, 5), 5000L);
            return;
         default:
            (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(this, 6), 5000L);
      }
   }
}
