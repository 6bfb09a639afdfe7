/*
 * Wraps a map of string keys to Value objects and turns it into a list of KeyedValue pairs, one
 * per entry, in the map's iteration order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EntryListWrapper implements Entry {
    private final Map<String, Value> values;

    public EntryListWrapper(Map<String, Value> map) {
        this.values = map;
    }

    public final List<KeyedValue> toPairList() {
        Map<String, Value> map = this.values;
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry next : map.entrySet()) {
            arrayList.add(new KeyedValue((String) next.getKey(), (Value) next.getValue()));
        }
        return arrayList;
    }
}
