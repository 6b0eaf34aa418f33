/* Stand-in for the billing library's purchases listener. */
package com.android.billingclient.api;

import billing.Result;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(Result result, List purchases);
}
