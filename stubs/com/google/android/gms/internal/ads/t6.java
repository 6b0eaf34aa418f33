/* Stand-in for the ads SDK's app-open ad loader: a load answers with a blank full-screen ad. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdRequest;
import ads.AdServer;

import loading.LoadCallback;

public final class t6 {
    public static void a(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        AdServer.answer(callback, new xa());
    }
}
