/* Stand-in for the ads SDK's ad web view: hands out the two values it holds and ignores its events. */
package com.google.android.gms.internal.ads;

import java.util.Map;

public class pf implements ya {
    private final Object view;
    private final Object client;

    public pf(Object view, Object client) {
        this.view = view;
        this.client = client;
    }

    public Object S() {
        return view;
    }

    public Object s() {
        return client;
    }

    @Override
    public void b(String name, Map params) {
    }
}
