/* Stand-in for WorkManager's failure result type. */
package app.work;

public class WorkFailure {
}
