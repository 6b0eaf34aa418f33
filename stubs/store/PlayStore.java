/* Stand-in for the Play Store's billing service: product details come from products.json beside this file, and every purchase is unpaid unless a test's own call makes the next one paid. */
package store;

import android.os.Bundle;

import app.shared.ProductInfo;

import billing.Client;
import billing.ProductEntry;
import billing.Results;

import com.android.billingclient.api.Purchase;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlayStore {
    public static final PlayStore instance = new PlayStore();

    /** Paid purchases that are not consumed yet. */
    public final List<Purchase> owned = new ArrayList<>();
    private boolean nextPaid;

    /** Only a test calls this. */
    public synchronized void payNextPurchase() {
        nextPaid = true;
    }

    /** The details of each queried product that the store sells. */
    public ArrayList details(List products) {
        ArrayList details = new ArrayList();
        try (InputStream in = PlayStore.class.getResourceAsStream("products.json")) {
            JSONArray all = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Object product : products) {
                for (int i = 0; i < all.length(); i++) {
                    JSONObject json = all.getJSONObject(i);
                    if (json.getString("productId").equals(((ProductEntry) product).productId)) details.add(new ProductInfo(json));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("products.json can't be read", e);
        }
        return details;
    }

    /** Answers a buy request: unpaid, or paid once after payNextPurchase, with the purchase sent to the client's listener. */
    public synchronized Bundle buy(Client client, String productId) {
        Bundle response = new Bundle();
        if (!nextPaid) {
            response.putInt("RESPONSE_CODE", 1);
            response.putString("DEBUG_MESSAGE", "The purchase was not paid.");
            return response;
        }
        nextPaid = false;
        Purchase purchase = new Purchase(productId, UUID.randomUUID().toString(), Purchase.PURCHASED);
        owned.add(purchase);
        client.uiHandler.post(() -> client.purchaseReceiver.deliver(Results.OK, Collections.singletonList(purchase)));
        response.putInt("RESPONSE_CODE", 0);
        return response;
    }

    public synchronized void consume(String purchaseToken) {
        owned.removeIf(purchase -> purchase.purchaseToken.equals(purchaseToken));
    }

    public synchronized List purchases() {
        return new ArrayList(owned);
    }
}
