/* Stand-in for the ads SDK's remote side of a loaded full-screen ad. */
package core;

public final class RemoteAd {
    public CallbackWrapper callback;

    public void setContentCallback(CallbackWrapper callback) {
        this.callback = callback;
    }
}
