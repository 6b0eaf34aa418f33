/* Stand-in for the ads SDK's full-screen content callback. */
package ads;

public abstract class ContentCallback {
    public void onAdClosed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdOpened() {
    }
}
