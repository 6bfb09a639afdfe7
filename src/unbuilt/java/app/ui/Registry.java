/*
 * A Lookup that reports readiness and gives its Record2 entries, either all of them or the one at
 * a Location2.
 */
package app.ui;

import java.util.Collection;

public interface Registry extends Lookup {
    boolean isReady();
    Collection<Record2> records();
    Record2 recordAt(Location2 location);
}
