/* Stand-in for a merged string helper: only join and joinThree. */
package app.text;

public class TextConcat {
    public static String join(String a, String b) {
        return null;
    }

    public static String joinThree(String a, String b, String c) {
        return null;
    }
}
