/* Stand-in for the ads SDK's initialization listener. */
package client;

public final class InitListener {
    public final AdsInitManager manager;
    public final int kind;

    public InitListener(AdsInitManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
