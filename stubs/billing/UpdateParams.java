/* Stand-in for the billing library's subscription update parameters. */
package billing;

public final class UpdateParams {
    public String oldPurchaseToken, originalTransactionId;
    public int replacementMode;
}
