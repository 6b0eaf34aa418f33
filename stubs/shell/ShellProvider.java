/* Stand-in for the root-shell library's shared session. */
package shell;

import session.ShellSession;

public final class ShellProvider {
    public static final ShellSession session = new ShellSession();
}
