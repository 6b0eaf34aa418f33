/* Stand-in for AppCompat's drop-down list view: only the members DispatchRunnable touches. */
package app.widget;

public class HoverListView {
    public Object hoverRunnable;

    public void drawableStateChanged() {
    }
}
