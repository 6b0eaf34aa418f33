/* Stand-in for the billing library's result: a response code and a debug message. */
package billing;

public class Result {
    public final int code;
    public final String debugMessage;

    public Result(int code, String debugMessage) {
        this.code = code;
        this.debugMessage = debugMessage;
    }
}
