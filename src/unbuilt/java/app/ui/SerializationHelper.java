/*
 * Serialization helpers: one writes a grouped map as its key count, then for each key the key, its
 * value count and each value; the other wraps a named declared field in an accessor opened for
 * reflection.
 */
package app.ui;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

final class SerializationHelper {
    static <K, V> void writeMultimap(GroupedMap<K, V> map, ObjectOutputStream objectOutputStream) throws IOException {
        // The counts come before the items they describe, so a reader must consume the same
        // sequence in the same order to know how many keys and values follow.
        objectOutputStream.writeInt(map.asMap().size());
        for (Map.Entry<K, Collection<V>> entry : map.asMap().entrySet()) {
            objectOutputStream.writeObject(entry.getKey());
            objectOutputStream.writeInt(entry.getValue().size());
            for (V v : entry.getValue()) {
                objectOutputStream.writeObject(v);
            }
        }
    }

    static <T> FieldAccessor<T> accessor(Class<T> cls, String str) {
        try {
            // getDeclaredField finds only fields declared on cls itself, not inherited ones; a
            // missing name is raised as an AssertionError rather than a checked exception.
            return new FieldAccessor<>(cls.getDeclaredField(str));
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    static final class FieldAccessor<T> {
        final Field field;

        private FieldAccessor(Field field) {
            this.field = field;
            // Opening the field allows private fields to be read and written through this
            // accessor.
            field.setAccessible(true);
        }
    }
}
