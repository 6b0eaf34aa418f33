/* Stand-in for the root-shell library's shared root shell. */
package shell;

public final class RootShell extends rootshell.RootShell {
    public static final RootShell instance = new RootShell();
}
