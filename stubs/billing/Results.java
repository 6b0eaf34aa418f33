/* Stand-in for the billing library's fixed results (the public response codes). */
package billing;

import app.shared.BillingOutcome;

public class Results {
    public static final BillingOutcome OK = of("", 0);
    public static final BillingOutcome NOT_READY = of("Billing service is not connected.", -1);
    public static final BillingOutcome NOT_CONNECTED = NOT_READY;
    public static final BillingOutcome CONNECTION_LOST = of("Billing service disconnected.", -1);
    public static final BillingOutcome TIMED_OUT = of("Billing service timed out.", -3);
    public static final BillingOutcome NOT_SUPPORTED = of("Feature not supported.", -2);
    /**
     * Each unsupported-feature result here shares one generic message, while the billing library
     * gives each feature its own debug message under the same code -2.
     */
    public static final BillingOutcome SUBSCRIPTIONS_UNSUPPORTED = NOT_SUPPORTED;
    public static final BillingOutcome EXTRA_PARAMS_UNSUPPORTED = NOT_SUPPORTED;
    public static final BillingOutcome MULTI_ITEM_UNSUPPORTED = NOT_SUPPORTED;
    public static final BillingOutcome PRODUCT_DETAILS_UNSUPPORTED = NOT_SUPPORTED;
    public static final BillingOutcome OFFER_TOKENS_UNSUPPORTED = NOT_SUPPORTED;
    public static final BillingOutcome NO_LISTENER = of("No purchases listener is set.", 5);
    public static final BillingOutcome INVALID_PRODUCT_TYPE = of("Invalid product type.", 5);

    public static BillingOutcome of(String debugMessage, int code) {
        return new BillingOutcome(code, debugMessage);
    }
}
