/* Stand-in for the ads SDK's debug gesture handler: only its context. */
package debug;

import android.content.Context;

public class DebugGesture {
    public Context context;
}
