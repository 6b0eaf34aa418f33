/* Stand-in for the ads SDK's custom asset entry: type 1 carries text (c), other types an object (d). */
package com.google.android.gms.internal.ads;

public final class tl {
    public int a;
    public String b;
    public String c;
    public Object d;

    public tl(int a, String b, String c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
