/* Stand-in for a merged library view updater: only update. */
package app.components;

public class ViewUpdater {
    public void update() {
    }
}
