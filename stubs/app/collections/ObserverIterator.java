/* Stand-in for Room's observer map iterator: only hasNext and next. */
package app.collections;

public class ObserverIterator {
    public boolean hasNext() {
        return false;
    }

    public Object next() {
        return null;
    }
}
