/* Stand-in for the billing library's log events under another name. */
package billing;

public class EventFactory extends BillingLog {
    public static String create(int type, int operation, Result result) {
        return event(type, operation, result);
    }
}
