/* Stand-in for Room's observer wrapper type. */
package app.data;

public class ObserverEntry {
}
