/* Stand-in for the billing library's purchase. */
package com.android.billingclient.api;

/**
 * The library's Purchase is built from purchase JSON and a signature; this one takes its fields
 * directly.
 */
public final class Purchase {
    public static final int PURCHASED = 1;

    public final String productId, purchaseToken;
    public final int purchaseState;

    public Purchase(String productId, String purchaseToken, int purchaseState) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }
}
