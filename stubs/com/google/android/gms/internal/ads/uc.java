/* Stand-in for the ads SDK's query info loader: only the members BackgroundTask touches. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import core.RequestParams;
import info.QueryCallback;

public class uc {
    public uc(Context context, RequestParams params) {
    }

    public void g(QueryCallback callback) {
    }
}
