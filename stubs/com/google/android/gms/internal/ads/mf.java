/* Stand-in for the ads SDK's parser exception: thrown when media data is malformed. */
package com.google.android.gms.internal.ads;

public class mf extends Exception {
    public mf(String message) {
        super(message);
    }
}
