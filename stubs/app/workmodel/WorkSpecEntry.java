/* Stand-in for WorkManager's work spec as its dao returns it. */
package app.workmodel;

public class WorkSpecEntry {
}
