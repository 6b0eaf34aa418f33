/* Stand-in for the ads SDK's flag registry: each flag key (see a8) maps to its value, all off. */
package client;

import com.google.android.gms.internal.ads.a8;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Map<Object, Object> flags = new HashMap<>();

    private FlagRegistry() {
        flags.put(a8.ja, false);
        flags.put(a8.G4, false);
    }
}
