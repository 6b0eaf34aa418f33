/* Stand-in for the Play tasks completion relay: only the members DispatchRunnable touches. */
package app.tasks;

public class CompletionRelay {
    public Object lock;
    public CompletionListener listener;

    public void complete() {
    }
}
