/* Stand-in for the billing library's product details under another name. */
package app.shared;

import org.json.JSONObject;

import billing.ProductEntry;

public final class ProductInfo extends ProductEntry {
    public ProductInfo(JSONObject json) {
        super(json);
    }
}
