/* Stand-in for the ads SDK's event reporter: only the members BackgroundTask touches. */
package com.google.android.gms.internal.ads;

import java.util.Map;

public class zm {
    public Map a;

    public void a(Map params, boolean flag) {
    }
}
