/* Stand-in for WorkManager's execution listener: only onFinished. */
package runner;

public interface CompletionListener {
    void onFinished(String workSpecId, boolean needsReschedule);
}
