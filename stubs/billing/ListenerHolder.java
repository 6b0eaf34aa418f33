/* Stand-in for the merged holder of an ads SDK listener: only its listener. */
package billing;

public class ListenerHolder {
    public Object listener;
}
