/* Stand-in for the billing library's older buy-intent request: the store answers it. */
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

import store.PlayStore;

public final class LegacyBuyIntentTask implements Callable<Bundle> {
    public final Client client;
    public final String productId;

    public LegacyBuyIntentTask(Client client, String productId, String productType, int apiVersion) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return PlayStore.instance.buy(client, productId);
    }
}
