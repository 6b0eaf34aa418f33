/* Stand-in for the ads SDK's overlay event listener. */
package overlay;

public interface OverlayEventListener {
    void e();
}
