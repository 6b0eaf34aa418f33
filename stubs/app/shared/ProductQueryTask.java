/* Stand-in for the billing library's purchases query task: the store's "inapp" purchases go to the handler. */
package app.shared;

import app.main.BillingHandler;

import java.util.concurrent.Callable;

import store.PlayStore;

public final class ProductQueryTask implements Callable {
    public final BillingHandler handler;

    public ProductQueryTask(BillingService client, BillingHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object call() {
        handler.onPurchasesUpdated(PlayStore.instance.purchases());
        return null;
    }
}
