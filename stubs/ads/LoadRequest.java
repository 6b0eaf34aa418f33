/* Stand-in for the ads SDK's ad request. */
package ads;

import common.Delegate;

import core.RequestParams;

public class LoadRequest {
    public RequestParams params;

    public LoadRequest(Delegate builder) {
    }
}
