/* Stand-in for the billing library's log events under another name. */
package app.shared;

public final class BillingLogs extends billing.EventFactory {
}
