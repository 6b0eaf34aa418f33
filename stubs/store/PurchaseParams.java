/* Stand-in for the billing library's purchase flow parameters. */
package store;

public final class PurchaseParams {
    public boolean packageNameSet, offerPersonalized;
    public String accountId, profileId;
    public Object updateParams, skuDetailsList, productParamsList;
}
