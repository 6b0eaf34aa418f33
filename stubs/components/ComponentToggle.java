/* Stand-in for WorkManager's component enabler: only setEnabled. */
package components;

import android.content.Context;

public class ComponentToggle {
    public static void setEnabled(Context context, Class component, boolean enabled) {
    }
}
