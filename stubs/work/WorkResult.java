/* Stand-in for WorkManager's worker result type. */
package work;

public class WorkResult {
}
