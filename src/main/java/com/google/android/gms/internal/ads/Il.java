/*
 * Forwards click, app-event, overlay and overlay-event callbacks to delegates installed together
 * by a(). Every callback method reads its delegate field and calls the same method on it, dropping
 * the call when that field is null. All methods synchronize on this object, so a() cannot replace
 * delegates while a callback is being forwarded. A callback therefore sees either the whole old
 * set or the whole new set.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import client.ClickListener;

import overlay.OverlayEventListener;
import overlay.OverlayListener;

public class Il implements ClickListener, M9, OverlayListener, N9, OverlayEventListener {
    public ClickListener f;
    public M9 g;
    public OverlayListener h;
    public N9 i;
    public OverlayEventListener j;

    @Override
    public final synchronized void A() {
        // Copying to a local keeps the null check and the call on the same reference.
        ClickListener listener = this.f;
        if (listener != null) {
            listener.A();
        }
    }

    @Override
    public final synchronized void Z() {
        // Z, l3, n1, n2, o2 and z2 all go to the single overlay delegate h.
        OverlayListener listener = this.h;
        if (listener != null) {
            listener.Z();
        }
    }

    /**
     * Replaces all five delegates at once; passing null for one stops forwarding of its callbacks
     * without affecting the others.
     */
    public final synchronized void a(ClickListener clickListener, M9 appEventListener, OverlayListener overlayListener, N9 eventListener, OverlayEventListener overlayEventListener) {
        this.f = clickListener;
        this.g = appEventListener;
        this.h = overlayListener;
        this.i = eventListener;
        this.j = overlayEventListener;
    }

    @Override
    public final synchronized void e() {
        OverlayEventListener listener = this.j;
        if (listener != null) {
            listener.e();
        }
    }

    @Override
    public final synchronized void h(String str, String str2) {
        N9 listener = this.i;
        if (listener != null) {
            listener.h(str, str2);
        }
    }

    @Override
    public final synchronized void k0(String str, Bundle bundle) {
        M9 listener = this.g;
        if (listener != null) {
            listener.k0(str, bundle);
        }
    }

    @Override
    public final synchronized void l3() {
        OverlayListener listener = this.h;
        if (listener != null) {
            listener.l3();
        }
    }

    @Override
    public final synchronized void n1() {
        OverlayListener listener = this.h;
        if (listener != null) {
            listener.n1();
        }
    }

    @Override
    public final synchronized void n2(int value) {
        OverlayListener listener = this.h;
        if (listener != null) {
            listener.n2(value);
        }
    }

    @Override
    public final synchronized void o2() {
        OverlayListener listener = this.h;
        if (listener != null) {
            listener.o2();
        }
    }

    @Override
    public final synchronized void z2() {
        OverlayListener listener = this.h;
        if (listener != null) {
            listener.z2();
        }
    }
}
