/*
 * Stand-in for the merged runnable of the ads SDK and the billing library. Kind 2 hands a purchase
 * to the app's billing listener; kinds 3 and 4 end a timed-out purchases or details query with an
 * empty list. The other kinds are library internals and do nothing here.
 */
package com.google.android.gms.internal.ads;

import app.main.BillingHandler;

import com.android.billingclient.api.Purchase;

import common.AdRequestBuilder;

import java.util.ArrayList;

public final class Ny implements Runnable {
    public final Object a, b;
    public final int kind;

    public Ny(Object a, Object b, int kind, boolean unused) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    public Ny(Object a, int kind, Object b) {
        this(a, b, kind, false);
    }

    @Override
    public void run() {
        switch (kind) {
            case 2 -> ((AdRequestBuilder) ((BillingHandler) a).controller.listener).onPurchase((Purchase) b);
            case 3 -> ((BillingHandler) b).onPurchasesUpdated(new ArrayList());
            case 4 -> ((BillingHandler) b).setProductDetails(new ArrayList());
            default -> {
            }
        }
    }
}
