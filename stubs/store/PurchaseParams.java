/* Stand-in for the billing library's purchase flow parameters. */
package store;

import billing.UpdateParams;

import com.google.android.gms.internal.play_billing.e_2;

import java.util.ArrayList;

public final class PurchaseParams {
    public boolean packageNameSet, offerPersonalized;
    public String accountId, profileId;
    public UpdateParams updateParams;
    public ArrayList skuDetailsList;
    public e_2 productParamsList;
}
