/*
 * Keeps LocationKey records under string keys and supports lookup, listing, insertion and removal.
 */
package app.ui;

import java.util.List;

public interface LocationStore {
    LocationKey get(String key);

    List<String> keys();

    void put(LocationKey data);

    void remove(String key);
}
