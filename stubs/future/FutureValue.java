/* Stand-in for the ads SDK's future: a CompletableFuture already holding its value. */
package future;

import java.util.concurrent.CompletableFuture;

public class FutureValue extends CompletableFuture<Object> {
    public FutureValue(Object value) {
        complete(value);
    }
}
