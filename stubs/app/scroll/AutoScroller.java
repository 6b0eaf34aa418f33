/* Stand-in for the merged list auto-scroll helper: only the members DispatchRunnable touches. */
package app.scroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ScrollRamp ramp;
    public View target;
    public ListView listView;

    public boolean shouldAnimate() {
        return false;
    }
}
