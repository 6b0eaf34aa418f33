/* Stand-in for the ads SDK's banner listener: told when a banner fails to load. */
package callback;

public abstract class ResultCallback {
    public abstract void onResult(CallbackResult result);
}
