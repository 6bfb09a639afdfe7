/*
 * Presents a SortedArrayMap's entries as a Set without storing any itself: size, iteration, clear
 * and updates all go to the backing map. Add and remove call contains first, so they act only
 * after the key and value have both been checked.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

class EntrySetView extends AbstractSet {
    /**
     * Backing map that every view operation reads or writes.
     */
    private final SortedArrayMap map;

    @Override
    public int size() {return map.size();}
    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new EntryIterator(this.map);
    }
    EntrySetView(SortedArrayMap map) {
        this.map = map;
    }
    @Override
    public void clear() {
        map.clear();
    }
    @Override
    public boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (!contains(entry)) {
            // The key is cast to Comparable here, so a non-Comparable key throws
            // ClassCastException.
            map.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }
    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        Object value = map.get(key);
        // A null lookup is either a missing key or a null value, so scan the entries to tell them apart.
        if (value == null) {
            for (Iterator<Map.Entry<Object, Object>> it = iterator(); it.hasNext();) {
                if (Objects.equals(key, it.next().getKey())) {
                    // A key that is present with a null value matches only an entry whose value is
                    // also null.
                    return entry.getValue() == null;
                }
            }
            return false;
        }
        // Non-null values are matched by identity or equals.
        return (value == entry.getValue()) || (value != null && value.equals(entry.getValue()));
    }
    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            // Removal is by key, but only after contains has confirmed that the value matches, so
            // an entry with the same key and a different value is left in place.
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }
}
