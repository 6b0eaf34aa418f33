/* Stand-in for a listenable future of the support libraries: only addListener. */
package app.futures;

import java.util.concurrent.Executor;

public interface PendingResult {
    void addListener(Runnable listener, Executor executor);
}
