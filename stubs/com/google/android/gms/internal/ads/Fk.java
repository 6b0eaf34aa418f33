/* Stand-in for the ads SDK's native ad: keeps each value it is given in the field named like its setter. */
package com.google.android.gms.internal.ads;

import client.MuteReason;

import future.FutureValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fk {
    public List e;
    public e9 k;
    public e9 n;
    public Z8 h;
    public mx o;
    public MuteReason j;
    public pf y;
    public pf m;
    public pf p;
    public Object x;
    public Object z;
    public Object w;
    public FutureValue q;
    public ie s;
    public final Map<String, Object> l = new HashMap<>();
    public final Map<String, String> u = new HashMap<>();

    public void k(e9 value) {
        k = value;
    }

    public void n(e9 value) {
        n = value;
    }

    public void h(Z8 value) {
        h = value;
    }

    public void o(mx value) {
        o = value;
    }

    public void j(MuteReason value) {
        j = value;
    }

    public void y(pf value) {
        y = value;
    }

    public void m(pf value) {
        m = value;
    }

    public void p(pf value) {
        p = value;
    }

    public void x(Object value) {
        x = value;
    }

    public void z(Object value) {
        z = value;
    }

    public void w(Object value) {
        w = value;
    }

    public void q(FutureValue value) {
        q = value;
    }

    public void s(ie value) {
        s = value;
    }

    public void l(String key, Object value) {
        l.put(key, value);
    }

    public void u(String key, String value) {
        u.put(key, value);
    }
}
