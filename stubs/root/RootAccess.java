/* Stand-in for the root-shell library's root check: su must answer as uid 0. */
package root;

import java.util.ArrayList;
import java.util.List;

import rootshell.RootShell;

public final class RootAccess {
    public static boolean isGranted() {
        RootShell shell = new RootShell();
        List out = new ArrayList();
        try {
            shell.runForOutput("id", out, new ArrayList(), true);
        } catch (Exception e) {
            return false;
        } finally {
            shell.close();
        }
        return !out.isEmpty() && ((String) out.get(0)).startsWith("uid=0(");
    }
}
