/*
 * Steps through two tables together, one entry per call to a(): each call reads the next
 * offset-table value into d. When the index b reaches h, the start of the next run, it also
 * reloads c from the chunk table and computes the following h. a() returns false once b reaches
 * the count a; the constructor reads a and the run count i, and requires the first run to begin at
 * 1.
 */
package com.google.android.gms.internal.ads;

public final class I1 {
    public int c;
    public long d;
    public int h;
    public final Lv g;
    public final Lv f;
    public final boolean e;
    public final int a;
    public int i;
    public int b;

    public I1(Lv chunkTable, Lv offsetTable, boolean longOffsets) throws mf {
        this.g = chunkTable;
        this.f = offsetTable;
        this.e = longOffsets;
        offsetTable.i(12);
        this.a = offsetTable.y();
        chunkTable.i(12);
        this.i = chunkTable.y();
        c0_2.D("first_chunk must be 1", chunkTable.q() == 1);
        // b starts at -1 so the first a() lands on index 0; h defaults to 0, so that first call
        // also loads the first run.
        this.b = -1;
    }

    public final boolean a() {
        int next = this.b + 1;
        this.b = next;
        if (next == this.a) {
            return false;
        }
        this.d = this.e ? this.f.E() : this.f.D();
        if (this.b == this.h) {
            this.c = this.g.y();
            this.g.j(4);
            int remaining = this.i - 1;
            this.i = remaining;
            this.h = remaining > 0 ? this.g.y() - 1 : -1;
        }
        return true;
    }
}
