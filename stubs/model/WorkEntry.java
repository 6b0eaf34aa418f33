/* Stand-in for WorkManager's work spec: only the members BackgroundTask touches. */
package model;

public class WorkEntry {
    public String workerClassName;

    public boolean hasConstraints() {
        return false;
    }
}
