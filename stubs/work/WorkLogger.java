/* Stand-in for WorkManager's logger under its second name: the same class as app.work.WorkLogger. */
package work;

public class WorkLogger extends app.work.WorkLogger {
}
