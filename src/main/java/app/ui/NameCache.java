/*
 * Holds one private map from string keys to integer values, created empty.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class NameCache {

    private final Map<String, Integer> names = new HashMap<>();
}
