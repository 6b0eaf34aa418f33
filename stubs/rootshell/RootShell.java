/* Stand-in for the root-shell library: a long-lived su process that runs one command at a time. */
package rootshell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class RootShell {
    /** Names the su to run; its default is the phone's own su. */
    public static final String SU_PROPERTY = "rootshell.su";
    private static final String END = "--end-of-command--";

    private Process process;
    private Writer input;
    private BufferedReader output, errors;

    /** Runs the command; throws when it fails or when the shell can't run. */
    public void run(String command) throws IOException {
        runForOutput(command, new ArrayList(), new ArrayList(), true);
    }

    /** Runs the command; throws only when the shell can't run, not when the command fails. */
    public void exec(String command) throws IOException {
        runForOutput(command, new ArrayList(), new ArrayList(), false);
    }

    /**
     * Runs the command in the same shell as the ones before it, so a cd holds, and adds its
     * output and error lines to the lists. A failed command throws only when checkExitCode is set.
     */
    public synchronized void runForOutput(String command, List out, List err, boolean checkExitCode) throws IOException {
        if (process == null || !process.isAlive()) {
            process = new ProcessBuilder(System.getProperty(SU_PROPERTY, "su")).start();
            input = new OutputStreamWriter(process.getOutputStream());
            output = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errors = new BufferedReader(new InputStreamReader(process.getErrorStream()));
        }
        input.write(command + "\necho " + END + " $?\necho " + END + " >&2\n");
        input.flush();
        String status = readUntilEnd(output, out);
        readUntilEnd(errors, err);
        if (checkExitCode && !status.equals("0")) {
            throw new IOException("'" + command + "' failed with status " + status + ": " + err);
        }
    }

    /** Adds the lines before the end mark to the list and returns what follows the mark. */
    private static String readUntilEnd(BufferedReader reader, List lines) throws IOException {
        for (String line; (line = reader.readLine()) != null; ) {
            int end = line.indexOf(END);
            if (end < 0) {
                lines.add(line);
                continue;
            }
            if (end > 0) lines.add(line.substring(0, end));
            return line.substring(end + END.length()).trim();
        }
        throw new IOException("The root shell ended");
    }

    public synchronized void close() {
        if (process != null) process.destroy();
        process = null;
    }
}
