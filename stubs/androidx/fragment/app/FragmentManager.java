/* Stand-in for androidx FragmentManager: only execPendingActions. */
package androidx.fragment.app;

public class FragmentManager {
    public void execPendingActions(boolean allowStateLoss) {
    }
}
