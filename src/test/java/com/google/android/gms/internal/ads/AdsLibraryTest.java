/*
 * Unit tests that call three short-named classes directly with hand-built inputs and check the
 * fields or the log that they produce.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import client.MuteReason;
import future.FutureValue;
import java.nio.ByteBuffer;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;

public class AdsLibraryTest {
    /**
     * Each argument is written as a four-byte big-endian int, ByteBuffer's default order, so the
     * array passed to Lv is 4 × ints.length bytes long.
     */
    static Lv table(int... ints) {
        ByteBuffer buffer = ByteBuffer.allocate(ints.length * 4);
        for (int value : ints) buffer.putInt(value);
        return new Lv(buffer.array());
    }

    @Test
    public void I1GivesEachChunkItsOffsetAndSampleCount() throws Exception {
        // stsc: chunks 1-2 hold 2 samples, chunks 3+ hold 1; stco: 4 offsets, the last above 2^31.
        I1 it = new I1(table(0, 0, 0, 2, 1, 2, 1, 3, 1, 1), table(0, 0, 0, 4, 100, 200, 300, 0xF0000000), false);
        // 0xF0000000 is negative when it is written as an int, so expecting the long 4026531840
        // checks that this value is read without sign extension.
        long[][] expected = {{100, 2}, {200, 2}, {300, 1}, {0xF0000000L, 1}};
        for (long[] chunk : expected) {
            // Each true from a() must be followed by d and c matching the row's first and second
            // value, and a() must return false once the four rows are used up.
            assertTrue(it.a());
            assertEquals(chunk[0], it.d);
            assertEquals(chunk[1], it.c);
        }
        assertFalse(it.a());
    }

    @Test
    public void IlForwardsToTheLastDelegateAndDropsWithoutOne() {
        StringBuilder log = new StringBuilder();
        Il il = new Il();
        // No delegates are set yet, so this call must log nothing.
        il.A();
        // The expected log traces as follows: A1, k0 and h2 come from the first delegates, and e()
        // and n2(1) reach null slots and add nothing. After the second a(...), k0 reaches a null
        // slot while A2 and e are logged.
        il.a(() -> log.append("A1 "), (n, b) -> log.append(n + " "), null, (n, d) -> log.append(n + d + " "), null);
        il.A();
        il.k0("k0", null);
        il.h("h", "2");
        il.e();
        il.n2(1);
        il.a(() -> log.append("A2 "), null, null, null, () -> log.append("e "));
        il.A();
        il.k0("k0", null);
        il.e();
        assertEquals("A1 k0 h2 A2 e ", log.toString());
    }

    @Test
    public void llFillsFkFromFuturesAndMuteJson() throws Exception {
        Fk fk = new Fk();
        e9 image = new e9(), icon = new e9();
        Z8 info = new Z8();
        pf primary = new pf("v1", "c1"), secondary = new pf("v2", "c2"), tertiary = new pf("v3", "c3");
        // Of the four mute reasons, the empty object and the bare number 3 carry no reason, so
        // fk.o must hold only the other two, in order, and default_reason must fill fk.j.
        JSONObject json = new JSONObject("{mute: {reasons: [{reason: 'Too often'}, {}, 3, {reason: 'Off topic'}],"
                + " default_reason: {reason: 'Not relevant'}}}");
        Object result = new ll(new FutureValue(fk), new FutureValue(List.of("x")), new FutureValue(image),
                new FutureValue(icon), new FutureValue(info), json, new FutureValue(primary),
                new FutureValue(secondary), new FutureValue(tertiary),
                new FutureValue(List.of(new tl(1, "t", "text", null), new tl(2, "i", null, image)))).call();
        assertSame(fk, result);
        assertEquals(List.of("x"), fk.e);
        assertSame(image, fk.k);
        assertSame(icon, fk.n);
        assertSame(info, fk.h);
        assertEquals(2, fk.o.size());
        assertEquals("Too often", ((MuteReason) fk.o.get(0)).reason);
        assertEquals("Off topic", ((MuteReason) fk.o.get(1)).reason);
        assertEquals("Not relevant", fk.j.reason);
        // The first pf is kept whole and also as its two strings in x and w, while the second is
        // kept whole and its first string goes to z.
        assertSame(primary, fk.y);
        assertEquals("v1", fk.x);
        assertEquals("c1", fk.w);
        assertSame(secondary, fk.m);
        assertEquals("v2", fk.z);
        assertSame(tertiary, fk.p);
        // Each tl is expected under its key, in fk.u when it carries text and in fk.l when it
        // carries an image.
        assertEquals("text", fk.u.get("t"));
        assertSame(image, fk.l.get("i"));
    }
}
