/* Stand-in for the ads SDK's ad request under its public name. */
package ads;

import common.Delegate;

public class AdRequest extends LoadRequest {
    public AdRequest(Delegate builder) {
        super(builder);
    }
}
