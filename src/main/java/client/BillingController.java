package client;

import android.app.Activity;
import android.util.Log;

import app.core.ControllerHolder;
import app.main.BillingHandler;
import app.shared.BillingService;
import app.task.DispatchRunnable;

import billing.Result;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's Play billing: connects to the billing service, loads the "donate" product for
 * MainActivity's donate button and settles each purchase. BillingHandler answers the connection
 * and the product query.
 */
public final class BillingController implements PurchasesUpdatedListener {
    public final Activity activity;
    public final List productIds = Collections.singletonList("donate");
    public List products = new ArrayList();
    public final BillingService client;
    /** Set by MainActivity; told of the loaded products and of each purchase on the UI thread. */
    public Object listener;

    public BillingController(Activity activity) {
        this.activity = activity;
        this.client = new BillingService(activity, this);
    }

    public void start() {
        connect();
    }

    /** Once connected, the purchases that the store still holds are settled too (DispatchRunnable kind 1). */
    public void connect() {
        BillingHandler handler = new BillingHandler(this);
        client.startConnection(result -> {
            handler.onBillingResponse(result);
            if (result.code == 0) {
                ControllerHolder holder = new ControllerHolder();
                holder.controller = this;
                new DispatchRunnable(holder, (Purchase) null).run();
            }
        });
    }

    public static void handlePurchase(BillingController controller, Purchase purchase) {
        controller.handlePurchase(purchase);
    }

    /** A paid donation is consumed, so that it can be made again. */
    public void handlePurchase(Purchase purchase) {
        if (purchase.purchaseState == Purchase.PURCHASED) client.consume(purchase.purchaseToken);
    }

    @Override
    public void onPurchasesUpdated(Result result, List purchases) {
        if (result.code == 0 && purchases != null) {
            new BillingHandler(this).onPurchasesUpdated(purchases);
        } else {
            Log.w("BillingController", "Nothing bought: " + result.code + " " + result.debugMessage);
        }
    }
}
