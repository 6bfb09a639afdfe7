/*
 * Wraps a non-null string as a cache key whose key, equality, hash and text all come from that
 * string, so two StringKeys with equal strings are interchangeable in hash maps. A null argument
 * makes the constructor throw.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey implements CacheKey {
    private final String value;

    public StringKey(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.value = value;
    }

    @Override
    public final String key() {
        return this.value;
    }

    @Override
    public final boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (!(p instanceof StringKey)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.value, (Object) ((StringKey) p).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
