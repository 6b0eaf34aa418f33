/* Stand-in for a merged AppCompat drawable container: only animate and invalidateSelf. */
package app.graphics;

public class ContainerDrawable {
    public void animate(boolean schedule) {
    }

    public void invalidateSelf() {
    }
}
