/* Stand-in for the billing library's product: a queried id and type, or the details read from the store's JSON. */
package billing;

import org.json.JSONObject;

import store.ProductSpec;

public class ProductEntry {
    public String productId, productType, detailsToken, serializedDocId;
    public JSONObject json;
    public Object subscriptionOffers;
    private Offer offer;

    public ProductEntry(ProductSpec spec) {
        productId = spec.id;
        productType = spec.type;
    }

    /**
     * A missing key gives an empty string here with no error, unlike the billing library, which
     * rejects an empty product id or type.
     */
    public ProductEntry(JSONObject json) {
        this.json = json;
        productId = json.optString("productId");
        productType = json.optString("type");
        detailsToken = json.optString("skuDetailsToken");
        subscriptionOffers = json.optJSONArray("subscriptionOfferDetails");
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        if (offer != null) this.offer = new Offer(offer.optString("formattedPrice"), offer.optString("offerIdToken"));
    }

    public Offer oneTimeOffer() {
        return offer;
    }

    public static final class Offer {
        public final String formattedPrice, offerToken;

        Offer(String formattedPrice, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.offerToken = offerToken;
        }
    }
}
