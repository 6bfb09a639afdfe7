/*
 * Orders Integer values ascending but puts -1 ahead of all other values.
 */
package app.ui;

import java.util.Comparator;

public final class SentinelFirstComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Non-Integer arguments throw ClassCastException here. Example: compare(3, -1) returns 1,
        // compare(-1, -1) returns 0, compare(3, 5) returns -2.
        Integer a = (Integer) first;
        Integer b = (Integer) second;
        // -1 sorts before every other value
        return a == -1
                ? (b == -1 ? 0 : -1)
                : (b == -1 ? 1 : a - b);
    }
}
