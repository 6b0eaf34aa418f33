package common;

import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

/**
 * The ads SDK's request builder (kind 12) and the app's billing listener (kind 1), merged into one
 * class. The listener carries its activity as owner and thanks the user for each paid donation.
 */
public final class AdRequestBuilder extends Delegate {

    public AdRequestBuilder(int kind) {
        super(kind);
    }

    public AdRequestBuilder(Object owner, int kind) {
        super(kind);
        this.owner = owner;
    }

    /** Called on the UI thread for each purchase that comes back. */
    public void onPurchase(Purchase purchase) {
        if (purchase.purchaseState == Purchase.PURCHASED) {
            Toast.makeText((Context) owner, "Thank you for your donation!", Toast.LENGTH_SHORT).show();
        }
    }
}
