/* Stand-in for the merged helper that fetches the CookieManager: only e(). */
package androidx.emoji2.text;

import android.webkit.CookieManager;

public class g_2 {
    public static CookieManager e() {
        return null;
    }
}
