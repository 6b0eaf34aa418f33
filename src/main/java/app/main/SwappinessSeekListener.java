package app.main;

import android.widget.SeekBar;
import android.widget.Toast;

import com.quanora.freeswapperforroot.MainActivity;

import shell.RootShell;

public final class SwappinessSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final MainActivity activity;

   public SwappinessSeekListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
      // Only the label changes while dragging. Nothing is written until the thumb is released.
      this.activity.swappinessLabel.setText("Swappiness (" + progress + "%):");
   }

   @Override
   public final void onStartTrackingTouch(SeekBar bar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar bar) {
      // The kernel value is written through the root shell once, on release. On a failure the user
      // is told and the preference is not saved.
      try {
         RootShell.instance.run("echo " + bar.getProgress() + " > /proc/sys/vm/swappiness");
      } catch (Exception e) {
         e.printStackTrace();
         Toast.makeText(this.activity, "Could not change swappiness!", Toast.LENGTH_SHORT).show();
         return;
      }

      MainActivity main = this.activity;
      main.preferencesEditor.putInt("SWAPPINESS", bar.getProgress());
      main.preferencesEditor.apply();
   }
}
