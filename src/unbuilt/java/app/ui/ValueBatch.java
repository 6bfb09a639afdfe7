/*
 * Collects values for each reflected field, keeping each list tied to one element type. On flush,
 * every list is converted with CollectionUtils.convert and the result is stored into the target
 * object. Entries keyed by name are instead put into the target, which must then be a Map.
 */
package app.ui;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ValueBatch {

    static final class Holder {
        final ArrayList<Object> values = new ArrayList<>();
        final Class<?> type;

        Holder(Class<?> cls) {
            this.type = cls;
        }
    }

    private final Map<Field, Holder> collectionsByField = MapFactory.newMap();
    private final Map<String, Holder> collectionsByName = MapFactory.newMap();
    private final Object target;

    public ValueBatch(Object obj) {
        this.target = obj;
    }

    /**
     * Holders are not cleared, so a second flush writes every value gathered so far again.
     */
    public final void flush() {
        for (Map.Entry<String, Holder> entry : this.collectionsByName.entrySet()) {
            Object obj;
            Map map = (Map)this.target;
            Object key = entry.getKey();
            Holder holder = entry.getValue();
            obj = CollectionUtils.convert((Collection) holder.values, holder.type);
            map.put(key, obj);
        }
        for (Map.Entry<Field, Holder> entry : this.collectionsByField.entrySet()) {
            Field key = entry.getKey();
            Object obj = this.target;
            Holder holder = entry.getValue();
            FieldUtils.setValue(key, obj, CollectionUtils.convert((Collection) holder.values, holder.type));
        }
    }

    /**
     * The first call for a field fixes its type; a later call with a different Class throws
     * IllegalArgumentException and does not add the value.
     */
    public final void add(Field field, Class<?> cls, Object obj) {
        Holder holder = this.collectionsByField.get(field);
        if (holder == null) {
            holder = new Holder(cls);
            this.collectionsByField.put(field, holder);
        }
        if (cls == holder.type) {
            holder.values.add(obj);
            return;
        }
        throw new IllegalArgumentException();
    }
}
