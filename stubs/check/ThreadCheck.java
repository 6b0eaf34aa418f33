/* Stand-in for the ads SDK's main-thread check: only ensureMainThread. */
package check;

public class ThreadCheck {
    public static void ensureMainThread(String message) {
    }
}
