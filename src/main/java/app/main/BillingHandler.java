/*
 * Handles billing client callbacks for a BillingController. A successful setup response builds a
 * product details query from the controller's product ids, and other response codes schedule a
 * reconnect. Query results return through a fresh BillingHandler given to the client task and end
 * in setProductDetails, which also receives an empty list when the query cannot run. Purchases are
 * handled on the controller before the listener is told on the activity's UI thread.
 */
package app.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.task.DispatchRunnable;

import billing.BillingLog;
import billing.Client;
import billing.ClientTask;
import billing.ProductEntry;
import billing.ProductQuery;
import billing.Result;
import billing.Results;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Ny;

import common.Delegate;

import client.BillingController;

import store.ProductSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class BillingHandler {
    public final BillingController controller;

    public BillingHandler(BillingController billingController1) {
        this.controller = billingController1;
    }

    public void onBillingResponse(Result result) {
        // Codes -2 and 3 stop here with no retry, code 0 queries products, and any other code
        // reconnects after 5000 ms through DelayedTask.
        switch (result.code) {
            case -2:
            case 3:
                return;
            case 0:
                final BillingController billingController = this.controller;
                ArrayList list = new ArrayList();
                // Each id becomes an in-app product entry; a null id throws
                // IllegalArgumentException after its spec is filled, which stops the whole query.
                for (String str : (List<String>) billingController.productIds) {
                    ProductSpec spec = new ProductSpec(2, false);
                    spec.id = str;
                    spec.type = "inapp";
                    if (str == null) {
                        throw new IllegalArgumentException("Product id must be provided.");
                    }
                    list.add(new ProductEntry(spec));
                }
                ProductQuery query = new ProductQuery();
                // An empty id list throws, so the controller needs at least one product id before
                // setup succeeds.
                if (list.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                // Collects the product types, skipping play_pass_subs, and rejects the list when
                // more than one distinct type remains.
                HashSet hashSet = new HashSet();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ProductEntry entry = (ProductEntry) it.next();
                    if (!"play_pass_subs".equals(entry.productType)) {
                        hashSet.add(entry.productType);
                    }
                }
                if (hashSet.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                query.products = com.google.android.gms.internal.play_billing.e_2.o(list);
                final ProductQuery queryCopy = new ProductQuery();
                queryCopy.products = query.products;
                final BillingHandler handler = new BillingHandler(billingController);
                final Client client = (Client) billingController.client;
                ArrayList arrayList;
                // When the client is not ready or cannot query product details, the failure is
                // logged and an empty list goes to setProductDetails, so the listener still hears
                // back.
                if (!client.isReady()) {
                    client.log(BillingLog.event(2, 7, Results.NOT_READY));
                    arrayList = new ArrayList();
                } else if (!client.productDetailsSupported) {
                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Querying product details is not supported.");
                    client.log(BillingLog.event(20, 7, Results.NOT_SUPPORTED));
                    arrayList = new ArrayList();
                } else {
                    // The task is submitted with a 30000 ms timeout on the client's handler. A
                    // non-null return means the task will report through handler later. A null
                    // return is logged with the client's current result and falls back to an empty
                    // list.
                    if (client.submit(new ClientTask(client, queryCopy, handler, 1), 30000L, new Ny(client, 4, handler), client.handler()) != null) {
                        return;
                    }
                    client.log(BillingLog.event(25, 7, client.currentResult()));
                    arrayList = new ArrayList();
                }
                handler.setProductDetails(arrayList);
                return;
            default:
                // Any other response code is retried after a delay.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 0), 5000L);
        }
    }

    /**
     * Replaces the controller's product list, then posts DispatchRunnable kind 2 to the activity's
     * UI thread only when a listener is set.
     */
    public void setProductDetails(ArrayList arrayList) {
        this.controller.products = arrayList;
        if ((Delegate) this.controller.listener != null) {
            final DispatchRunnable didInitTask = new DispatchRunnable(this, 2);
            ((Activity) this.controller.activity).runOnUiThread(didInitTask);
        }
    }

    /**
     * Each purchase is handled on the controller first; a runnable for that purchase is then
     * posted to the UI thread if a listener exists. An empty list does nothing.
     */
    public void onPurchasesUpdated(List list) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            Purchase purchase = (Purchase) it.next();
            BillingController.handlePurchase(this.controller, purchase);
            if ((Delegate) this.controller.listener != null) {
                final Ny runnablePurchase = new Ny(this, purchase, 2, false);
                ((Activity) this.controller.activity).runOnUiThread(runnablePurchase);
            }
        }
    }
}
