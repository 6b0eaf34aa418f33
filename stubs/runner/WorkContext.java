/* Stand-in for WorkManager's work launcher holder: only the launcher and its start. */
package runner;

import runtime.StartOptions;

public class WorkContext {
    public WorkContext launcher;

    public void start(String workSpecId, StartOptions options) {
    }
}
