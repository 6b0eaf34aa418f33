/* Stand-in for a merged library deferred action: only execute. */
package app.ui;

public class DeferredAction {
    public void execute() {
    }
}
