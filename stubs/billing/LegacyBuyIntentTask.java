/* Stand-in for the billing library's older buy-intent request: the store answers it the same way. */
package billing;

public final class LegacyBuyIntentTask extends BuyIntentTask {
    public LegacyBuyIntentTask(Client client, String productId, String productType, int apiVersion) {
        super(client, apiVersion, productId, productType, null, null);
    }
}
