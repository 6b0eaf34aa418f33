/* Stand-in for the billing library's fixed results under another name. */
package app.shared;

public final class BillingResults extends billing.Results {
}
