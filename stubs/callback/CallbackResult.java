/* Stand-in for the ads SDK's banner load error. */
package callback;

public final class CallbackResult {
    public final int code;
    public final String message;

    public CallbackResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
