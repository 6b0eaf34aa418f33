/* Stand-in for Room's observer map: only iterator. */
package app.collections;

public class ObserverMap {
    public ObserverIterator iterator() {
        return new ObserverIterator();
    }
}
