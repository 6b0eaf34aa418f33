/* Stand-in for the ads SDK's mute-reason parser. */
package com.google.android.gms.internal.ads;

import client.MuteReason;

import org.json.JSONObject;

public final class ql {
    /** Reads {"reason": text}; null when the object or a non-empty "reason" is missing. */
    public static MuteReason e(JSONObject json) {
        if (json == null) {
            return null;
        }
        String reason = json.optString("reason");
        return reason.isEmpty() ? null : new MuteReason(reason);
    }
}
