/*
 * Callable that assembles an Fk from ten futures and a JSON config and returns it. call() reads
 * the futures with get() in a fixed order, applying each value before reading the next. An
 * InterruptedException or ExecutionException from any of them therefore stops assembly partway and
 * propagates. Mute settings come from the config's "mute" object, and the last future's tl entries
 * are applied one by one.
 */
package com.google.android.gms.internal.ads;

import client.FlagRegistry;
import client.MuteReason;

import future.FutureValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ll implements Callable {

    public final FutureValue a;
    public final FutureValue b;
    public final FutureValue c;
    public final FutureValue d;
    public final FutureValue e;
    public final JSONObject f;
    public final FutureValue g;
    public final FutureValue h;
    public final FutureValue i;
    public final FutureValue j;

    public ll(FutureValue fkFuture, FutureValue listFuture, FutureValue e9Future, FutureValue secondE9Future, FutureValue z8Future, JSONObject json, FutureValue primaryFuture, FutureValue secondaryFuture, FutureValue tertiaryFuture, FutureValue tlFuture) {
        this.a = fkFuture;
        this.b = listFuture;
        this.c = e9Future;
        this.d = secondE9Future;
        this.e = z8Future;
        this.f = json;
        this.g = primaryFuture;
        this.h = secondaryFuture;
        this.i = tertiaryFuture;
        this.j = tlFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        MuteReason defaultReason;
        Fk fk = (Fk) this.a.get();
        List list = (List) this.b.get();
        synchronized (fk) {
            fk.e = list;
        }
        fk.k((e9) this.c.get());
        fk.n((e9) this.d.get());
        fk.h((Z8) this.e.get());
        JSONObject mute = this.f.optJSONObject("mute");
        // muteReasons keeps Cx.j when "mute" or its "reasons" array is missing or empty.
        mx muteReasons = Cx.j;
        if (mute == null) {
            kx emptyReasons = mx.g;
        } else {
            JSONArray reasons = mute.optJSONArray("reasons");
            if (reasons == null || reasons.length() <= 0) {
                kx emptyReasons = mx.g;
            } else {
                ArrayList reasonList = new ArrayList();
                for (int index = 0; index < reasons.length(); index++) {
                    // Entries that ql.e maps to null are dropped: three reasons with one mapped to
                    // null give a list of two.
                    MuteReason reason = ql.e(reasons.optJSONObject(index));
                    if (reason != null) {
                        reasonList.add(reason);
                    }
                }
                muteReasons = mx.q(reasonList);
            }
        }
        fk.o(muteReasons);
        JSONObject muteConfig = this.f.optJSONObject("mute");
        // default_reason is optional; without it fk gets a null default reason.
        if (muteConfig == null || (muteConfig = muteConfig.optJSONObject("default_reason")) == null) {
            defaultReason = null;
        } else {
            defaultReason = ql.e(muteConfig);
        }
        fk.j(defaultReason);
        pf primary = (pf) this.g.get();
        // A null primary or secondary result skips its setters.
        if (primary != null) {
            fk.y(primary);
            fk.x(primary.S());
            fk.w(primary.s());
        }
        pf secondary = (pf) this.h.get();
        if (secondary != null) {
            fk.m(secondary);
            fk.z(secondary.S());
        }
        FutureValue future = this.i;
        // With flag a8.G4 on, the tertiary future goes to fk unresolved along with a new ie, and
        // get() is never called on it here; otherwise its value is read and set only if non-null.
        if (((Boolean) FlagRegistry.instance.flags.get(a8.G4)).booleanValue()) {
            fk.q(future);
            fk.s(new ie());
        } else {
            pf tertiary = (pf) future.get();
            if (tertiary != null) {
                fk.p(tertiary);
            }
        }
        for (tl entry : (List<tl>) this.j.get()) {
            int type = entry.a;
            // Type 1 entries pass c to u(); any other type passes d to l(), both together with b.
            if (type != 1) {
                fk.l(entry.b, entry.d);
            } else {
                fk.u(entry.b, entry.c);
            }
        }
        return fk;
    }
}
