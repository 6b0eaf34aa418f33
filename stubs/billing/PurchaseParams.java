/* Stand-in for the billing library's purchase params: only the token BackgroundTask reads. */
package billing;

public class PurchaseParams {
    public String token;
}
