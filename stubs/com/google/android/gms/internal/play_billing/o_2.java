/* Stand-in for the billing library's helpers: response fields of a Bundle, and warnings to logcat. */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class o_2 {
    /** The response code of a buy-intent answer; 6 (error) when there is none. */
    public static int a(String tag, Bundle response) {
        return response == null ? 6 : response.getInt("RESPONSE_CODE", 6);
    }

    public static String c(String tag, Bundle response) {
        return response == null ? "" : response.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
