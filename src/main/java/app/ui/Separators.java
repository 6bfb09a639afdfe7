/*
 * Fixed separator characters: ':' between key and value, ',' for lists and items.
 */
package app.ui;

import java.io.Serializable;

public final class Separators implements Serializable {
    final char keyValue = ':';
    private final char listSeparator = ',';
    private final char itemSeparator = ',';
}
