/* Stand-in for the billing library's log events: one line of text each. */
package billing;

public class BillingLog {
    public static String event(int type, int operation, Result result) {
        return "event " + type + " of operation " + operation + ": " + result.code + " " + result.debugMessage;
    }
}
