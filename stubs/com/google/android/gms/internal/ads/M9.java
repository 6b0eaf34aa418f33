/* Stand-in for the ads SDK's app-event listener. */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface M9 {
    void k0(String name, Bundle info);
}
