/*
 * Immutable record tying a name and owner to a timestamp and a payload, with its inputs checked
 * when it is built.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

final class KeyedEntry {
    final String name;
    final String label;
    final String owner;
    final long timestamp;
    final Object payload;

    KeyedEntry(String name, String label, String owner, long timestamp, Object payload) {
        // The name and owner must be non-empty and the payload non-null, or the constructor
        // throws. The label may be null, and the timestamp is not checked.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(owner);
        Preconditions.checkNotNull(payload);
        this.name = name;
        this.label = label;
        this.owner = owner;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
