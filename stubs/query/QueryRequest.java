/* Stand-in for the ads SDK's query info request: only the fields BackgroundTask reads. */
package query;

import android.content.Context;
import android.webkit.WebView;

public class QueryRequest {
    public Context context;
    public WebView webView;
}
