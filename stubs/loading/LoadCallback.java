/* Stand-in for the ads SDK's full-screen ad load callback. */
package loading;

import ads.LoadError;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadError error);
}
