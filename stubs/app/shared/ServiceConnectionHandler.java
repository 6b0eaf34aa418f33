/* Stand-in for the billing library's service connection; only the members DispatchRunnable touches. */
package app.shared;

public final class ServiceConnectionHandler {
    public BillingService client;

    public void deliver(BillingOutcome result) {
    }
}
