/* Stand-in for the billing library's receiver that hands purchase results to the purchases listener. */
package billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import support.Holder;

public final class PurchaseReceiver {
    public final Holder listenerHolder = new Holder(0);

    PurchaseReceiver(PurchasesUpdatedListener listener) {
        listenerHolder.first = listener;
    }

    public void deliver(Result result, List purchases) {
        ((PurchasesUpdatedListener) listenerHolder.first).onPurchasesUpdated(result, purchases);
    }
}
