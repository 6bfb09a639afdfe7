/*
 * Identifies a key by an HJ reference and computes its string once, at construction, through the
 * shared KeyCache, so repeated keys for one reference reuse the cached string. Hash code and text
 * derive from that string. equals returns false for null, then compares the GT results for both
 * classes, and then the keys, through GH.read.
 */
package app.ui;

import app.ui.GH;
import app.ui.GT;
import app.ui.HJ;

public final class ObjectKey implements CacheKey {
    private final HJ<?> kClass;
    private final String key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !GH.read((Object) GT.AudioAttributesCompatParcelizer(ObjectKey.class), (Object) GT.AudioAttributesCompatParcelizer(obj.getClass()))) {
            return false;
        }
        return GH.read((Object) this.key, (Object) ((ObjectKey) obj).key);
    }

    public ObjectKey(HJ<?> kClass) {
        GH.IconCompatParcelizer(kClass, "");
        this.kClass = kClass;
        this.key = KeyCache.keyOf(kClass);
    }

    @Override
    public final String key() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For key abc this yields q:'abc'.
        sb.append("q:'");
        sb.append(this.key);
        sb.append('\'');
        return sb.toString();
    }
}
