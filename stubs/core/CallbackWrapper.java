/* Stand-in for the ads SDK's wrapper that carries a content callback to a loaded ad. */
package core;

import ads.ContentCallback;

public final class CallbackWrapper {
    public final ContentCallback callback;

    public CallbackWrapper(ContentCallback callback) {
        this.callback = callback;
    }
}
