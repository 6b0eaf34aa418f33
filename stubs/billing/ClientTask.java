/* Stand-in for the billing library's product details query task: the store's details go to the handler. */
package billing;

import app.main.BillingHandler;

import java.util.concurrent.Callable;

import store.PlayStore;

public final class ClientTask implements Callable {
    public final ProductQuery query;
    public final BillingHandler handler;

    public ClientTask(Client client, ProductQuery query, BillingHandler handler, int kind) {
        this.query = query;
        this.handler = handler;
    }

    @Override
    public Object call() {
        handler.setProductDetails(PlayStore.instance.details(query.products));
        return null;
    }
}
