/* Stand-in for the billing library's cast check, which R8 left on values it never reads. */
package util;

public final class Casts {
    public static void check(Object value) {
    }
}
