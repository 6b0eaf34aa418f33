/* Stand-in for the billing library's product of a purchase flow: the product and its offer token. */
package billing;

import support.Holder;

public final class ProductParams {
    public final ProductEntry product;
    public final String offerToken;

    public ProductParams(Holder builder) {
        product = (ProductEntry) builder.first;
        offerToken = (String) builder.second;
    }
}
