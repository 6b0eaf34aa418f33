/* Stand-in for the ads SDK's byte reader: reads big-endian values from a byte array at a position. */
package com.google.android.gms.internal.ads;

public final class Lv {
    private final byte[] data;
    private int position;

    public Lv(byte[] data) {
        this.data = data;
    }

    public void i(int position) {
        this.position = position;
    }

    public void j(int count) {
        position += count;
    }

    /** A signed 32-bit int. */
    public int q() {
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    /** An unsigned 32-bit int, trusted to fit in an int. */
    public int y() {
        return q();
    }

    /** An unsigned 32-bit int. */
    public long D() {
        return q() & 0xFFFFFFFFL;
    }

    /** A 64-bit long. */
    public long E() {
        return D() << 32 | D();
    }
}
