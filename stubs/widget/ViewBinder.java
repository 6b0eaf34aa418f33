/* Stand-in for the merged AppCompat view helper: only parent and bind. */
package widget;

import android.view.View;

public class ViewBinder {
    public Object parent;

    public static void bind(Object parent, View view, View other) {
    }
}
