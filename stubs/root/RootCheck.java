/* Stand-in for the root-shell library's root check under its other name. */
package root;

public final class RootCheck {
    public static boolean hasRootAccess() {
        return RootAccess.isGranted();
    }
}
