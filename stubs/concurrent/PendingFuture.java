/* Stand-in for a listenable future of the support libraries: only get. */
package concurrent;

import java.util.concurrent.ExecutionException;

public interface PendingFuture {
    Object get() throws InterruptedException, ExecutionException;
}
