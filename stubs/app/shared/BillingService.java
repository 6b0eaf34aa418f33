/* Stand-in for the Play billing client under another name. */
package app.shared;

import android.content.Context;

import billing.BillingConnection;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingService extends BillingConnection {
    public BillingService(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
