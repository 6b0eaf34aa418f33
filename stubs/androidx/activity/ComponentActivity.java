/* Stand-in for androidx ComponentActivity: only the static f() DispatchRunnable calls. */
package androidx.activity;

public class ComponentActivity {
    public static void f(ComponentActivity activity) {
    }
}
