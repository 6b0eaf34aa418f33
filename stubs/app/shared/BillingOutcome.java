/* Stand-in for the billing library's result under another name. */
package app.shared;

import billing.BillingResponse;

public final class BillingOutcome extends BillingResponse {
    public BillingOutcome(int code, String debugMessage) {
        super(code, debugMessage);
    }
}
