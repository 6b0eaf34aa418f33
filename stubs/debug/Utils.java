/* Stand-in for the ads SDK's utilities: only openUrl. */
package debug;

import android.content.Context;
import android.net.Uri;

public class Utils {
    public static void openUrl(Context context, Uri uri) {
    }
}
