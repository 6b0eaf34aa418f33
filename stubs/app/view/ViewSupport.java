/* Stand-in for androidx ViewCompat: only animatorMap. */
package app.view;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap animatorMap;
}
