/* Stand-in for the billing library's result under another name. */
package billing;

public class BillingResponse extends Result {
    public BillingResponse(int code, String debugMessage) {
        super(code, debugMessage);
    }
}
