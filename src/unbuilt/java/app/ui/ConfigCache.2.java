/*
 * Groups a value-type key and a SparseArray-backed holder. CacheKey bundles two sets of registrar,
 * index, key and position values, plus a time and a duration, and compares by all ten fields.
 * KeyedCache extends isReal and holds a SparseArray of CacheKey entries, while its three overrides
 * only delegate to isReal.
 */
package app.ui;

import android.util.SparseArray;

import java.util.Arrays;

import app.ui.ComponentRegistrar;
import app.ui.DefaultSignerFactory1;
import app.ui.isReal;

public interface ConfigCache {

    /**
     * The fields are private and assigned only in the constructor, so a key's hash code stays
     * fixed while it is stored.
     */
    final class CacheKey {
        private long time;
        private ComponentRegistrar registrar;
        private int index;
        private DefaultSignerFactory1.read key;
        private long position;
        private ComponentRegistrar currentRegistrar;
        private int currentIndex;
        private DefaultSignerFactory1.read currentKey;
        private long currentPosition;
        private long duration;

        public CacheKey(long time, ComponentRegistrar registrar, int index, DefaultSignerFactory1.read key, long position, ComponentRegistrar currentRegistrar, int currentIndex, DefaultSignerFactory1.read currentKey, long currentPosition, long duration) {
            this.time = time;
            this.registrar = registrar;
            this.index = index;
            this.key = key;
            this.position = position;
            this.currentRegistrar = currentRegistrar;
            this.currentIndex = currentIndex;
            this.currentKey = currentKey;
            this.currentPosition = currentPosition;
            this.duration = duration;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // An exact class match is required. Reference fields count as equal when both are null
            // or when equals agrees, so two keys with null registrars and otherwise equal values
            // are equal.
            if (other != null && CacheKey.class == other.getClass()) {
                CacheKey cacheKey = (CacheKey) other;
                return this.time == cacheKey.time && this.index == cacheKey.index && this.position == cacheKey.position && this.currentIndex == cacheKey.currentIndex && this.currentPosition == cacheKey.currentPosition && this.duration == cacheKey.duration && (this.registrar == cacheKey.registrar || (this.registrar != null && this.registrar.equals(cacheKey.registrar))) && ((this.key == cacheKey.key || (this.key != null && this.key.equals(cacheKey.key))) && ((this.currentRegistrar == cacheKey.currentRegistrar || (this.currentRegistrar != null && this.currentRegistrar.equals(cacheKey.currentRegistrar))) && (this.currentKey == cacheKey.currentKey || (this.currentKey != null && this.currentKey.equals(cacheKey.currentKey)))));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the same ten fields that equals compares, boxing primitives into an array, so
            // equal keys get equal hash codes.
            return Arrays.hashCode(new Object[]{Long.valueOf(this.time), this.registrar, Integer.valueOf(this.index), this.key, Long.valueOf(this.position), this.currentRegistrar, Integer.valueOf(this.currentIndex), this.currentKey, Long.valueOf(this.currentPosition), Long.valueOf(this.duration)});
        }
    }

    final class KeyedCache extends isReal {
        /**
         * Starts at zero capacity. SparseArray grows as entries are added and is keyed by int
         * rather than a boxed Integer.
         */
        final SparseArray<CacheKey> keys = new SparseArray<>(0);

        @Override
        public final boolean RemoteActionCompatParcelizer(int i) {
            return super.RemoteActionCompatParcelizer(i);
        }

        @Override
        public final boolean RemoteActionCompatParcelizer(int... iArr) {
            return super.RemoteActionCompatParcelizer(iArr);
        }

        @Override
        public final int IconCompatParcelizer(int i) {
            return super.IconCompatParcelizer(i);
        }
    }
}
