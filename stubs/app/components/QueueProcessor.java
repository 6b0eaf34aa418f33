/* Stand-in for a merged library queue processor: only process. */
package app.components;

public class QueueProcessor {
    public void process() {
    }
}
