/* Stand-in for the ads SDK's request parcel type. */
package core;

public class RequestParams {
}
