/* Stand-in for the billing library's product details query. */
package billing;

import com.google.android.gms.internal.play_billing.e_2;

public final class ProductQuery {
    public e_2 products;
}
