/* Stand-in for the ads SDK's ad event listener. */
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface ya {
    void b(String name, Map params);
}
