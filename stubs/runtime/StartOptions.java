/* Stand-in for WorkManager's runtime extras type. */
package runtime;

public class StartOptions {
}
