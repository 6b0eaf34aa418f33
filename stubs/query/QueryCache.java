/* Stand-in for the ads SDK's query info cache: only the members BackgroundTask touches. */
package query;

import android.util.Pair;

import java.util.HashMap;

public class QueryCache {
    public HashMap cached;
    public HashMap pending;

    public void deliver(CachedQuery query, Pair request, boolean cached) {
    }
}
