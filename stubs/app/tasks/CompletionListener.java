/* Stand-in for the Play tasks completion listener: only its task. */
package app.tasks;

public class CompletionListener {
    public CompletionRelay task;
}
