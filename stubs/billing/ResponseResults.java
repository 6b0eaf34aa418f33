/* Stand-in for the billing library's fixed results under another name. */
package billing;

public final class ResponseResults extends Results {
}
