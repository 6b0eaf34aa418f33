/* Stand-in for the Play billing client under another name. */
package billing;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public class BillingConnection extends Client {
    public BillingConnection(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
