/*
 * Writes the checked state of the toggle into the activity's preferences under ACTIVATE_ON_BOOT on
 * every change, and applies the edit at once so the setting is stored.
 */
package app.main;

import android.widget.CompoundButton;

import com.quanora.freeswapperforroot.MainActivity;

public final class ActivateOnBootListener implements CompoundButton.OnCheckedChangeListener {
   public final MainActivity activity;

   public ActivateOnBootListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      MainActivity main = this.activity;
      main.preferencesEditor.putBoolean("ACTIVATE_ON_BOOT", checked);
      main.preferencesEditor.apply();
   }
}
