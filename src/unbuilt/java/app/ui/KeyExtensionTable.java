/*
 * Holds parallel arrays of keys and extensions plus a tag, with length taken from the keys array;
 * equalsAt compares one index across two tables.
 */
package app.ui;

public final class KeyExtensionTable {
    public final TableKey[] keys;
    public final TableExtension[] extensions;
    public final Object tag;
    public final int length;

    public KeyExtensionTable(TableKey[] keys, TableExtension[] extensions, Object tag) {
        this.keys = keys;
        // Only the extensions array is cloned, and shallowly, while the keys array is kept as
        // passed.
        this.extensions = (TableExtension[]) extensions.clone();
        this.tag = tag;
        this.length = keys.length;
    }

    public final boolean equalsAt(KeyExtensionTable other, int i) {
        boolean z = false;
        if (other == null) {
            return false;
        }
        // Index i must be valid in both tables' arrays, or an ArrayIndexOutOfBoundsException is
        // thrown.
        TableKey key = this.keys[i];
        TableKey otherKey = other.keys[i];
        if (key == null ? otherKey == null : key.equals(otherKey)) {
            TableExtension extension = this.extensions[i];
            TableExtension otherExtension = other.extensions[i];
            if (extension == null ? otherExtension == null : extension.equals(otherExtension)) {
                z = true;
            }
        }
        return z;
    }
}
