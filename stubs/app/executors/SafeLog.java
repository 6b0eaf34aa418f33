/* Stand-in for the ads SDK's executor log: only error. */
package app.executors;

public class SafeLog {
    public static void error(String tag, String message, Throwable error) {
    }
}
