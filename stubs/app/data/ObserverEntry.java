/* Stand-in for Room's observer wrapper type. */
package app.data;

import java.util.Set;

public class ObserverEntry {
    /** Stand-in: this app registers no table observers, so there is no one to tell. */
    public void notifyByTableInvalidStatus(Set invalidatedTableIds) {
    }
}
