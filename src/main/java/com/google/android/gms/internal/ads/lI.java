/*
 * Static helpers for platform builders: one sets a StaticLayout.Builder's text direction, one
 * creates a new AudioTrack.Builder, and f() does nothing.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioTrack;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class lI {

    public static void i(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static void f() {
    }

    public static AudioTrack.Builder a() {
        return new AudioTrack.Builder();
    }
}
