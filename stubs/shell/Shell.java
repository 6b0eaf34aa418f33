/* Stand-in for the root-shell library's shell type: the same root shell under another name. */
package shell;

public class Shell extends rootshell.RootShell {
}
