/* Stand-in for the ads SDK's debug menu: only confirm. */
package debug;

public class DebugMenu {
    public void confirm() {
    }
}
