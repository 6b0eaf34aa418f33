/* Stand-in for the billing library's buy-intent request: the store answers it. */
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

import store.PlayStore;
import store.PurchaseParams;

public class BuyIntentTask implements Callable<Bundle> {
    public final Client client;
    public final String productId;

    /**
     * Keeps only productId and ignores the other arguments, which the library's request also
     * sends.
     */
    public BuyIntentTask(Client client, int apiVersion, String productId, String productType, PurchaseParams params, Bundle extras) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return PlayStore.instance.buy(client, productId);
    }
}
