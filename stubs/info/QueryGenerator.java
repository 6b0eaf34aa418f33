/* Stand-in for the ads SDK's query info generator: only generate. */
package info;

import android.content.Context;

import ads.LoadRequest;

public class QueryGenerator {
    public static void generate(Context context, LoadRequest request, QueryCallback callback) {
    }
}
