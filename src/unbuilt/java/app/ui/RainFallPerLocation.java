/*
 * Iterates map entries and wraps each entry whose value is a LazyValue in a LazyValueEntry,
 * passing other entries through as they are. hasNext and remove go straight to the wrapped
 * iterator, so removal affects the underlying map.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

final class RainFallPerLocation<K> implements Iterator {
    private Iterator<Map.Entry<K, Object>> iterator;

    @Override
    public final Object next() {
        Map.Entry entry = this.iterator.next();
        return entry.getValue() instanceof LazyValue ? new LazyValueEntry(entry) : entry;
    }

    public RainFallPerLocation(Iterator<Map.Entry<K, Object>> it) {
        this.iterator = it;
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }
}
