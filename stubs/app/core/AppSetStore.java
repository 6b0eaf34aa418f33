/* Stand-in for the ads SDK's app set id store: only the members DispatchRunnable touches. */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetStore {
    public Object context;

    public static SharedPreferences preferences(Context context) {
        return null;
    }
}
