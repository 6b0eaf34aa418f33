/* Stand-in for the root-shell library's factory: opens root shells. */
package rootshell;

import java.io.IOException;

public final class ShellProvider {
    public static final ShellProvider INSTANCE = new ShellProvider();

    /** Returns a new root shell once su answers in it. */
    public RootShell open() throws IOException {
        RootShell shell = new RootShell();
        shell.run(":");
        return shell;
    }
}
