/* Stand-in for WorkManager's retry result type. */
package app.work;

public class WorkRetry {
}
