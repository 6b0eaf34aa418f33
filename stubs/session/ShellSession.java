/* Stand-in for the root-shell library's session: a root shell that also opens new ones. */
package session;

import java.io.IOException;

import shell.Shell;

public final class ShellSession extends rootshell.RootShell {
    /** Returns a new root shell once su answers in it. */
    public Shell openShell() throws IOException {
        Shell shell = new Shell();
        shell.run(":");
        return shell;
    }
}
