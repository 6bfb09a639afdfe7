/*
 * Creates the string map to fill, given the expected entry count for sizing.
 */
package app.ui;

import java.util.Map;

public interface MapFactory<T extends Map<String, String>> {
    T createMap(int i);
}
