/* Stand-in for the billing library's purchase screen: the store stand-in has already answered, so it closes at once. */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public final class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
