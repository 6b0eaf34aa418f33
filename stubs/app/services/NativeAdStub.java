/* Stand-in for the ads SDK's no-op native ad loader: only its callback. */
package app.services;

import com.google.android.gms.internal.ads.qa;

public class NativeAdStub {
    public qa callback;
}
