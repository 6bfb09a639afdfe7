/*
 * Process-wide singleton that caches one TypeSchema per class in a concurrent map. On a cache
 * miss, getSchema builds a schema with the default factory and publishes it with putIfAbsent.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaRegistry {

    private static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    private final ConcurrentMap<Class<?>, TypeSchema<?>> schemas = new ConcurrentHashMap<>();

    private final TypeSchemaFactory schemaFactory;

    private SchemaRegistry() {
        this.schemaFactory = new DefaultTypeSchemaFactory();
    }

    public final<T> TypeSchema<T> getSchema(Class<T> messageType) {
        Checks.checkNotNull(messageType, "messageType");
        TypeSchema<?> schema = this.schemas.get(messageType);
        if (schema == null) {
            TypeSchema<T> newSchema = this.schemaFactory.createSchema(messageType);
            Checks.checkNotNull(messageType, "messageType");
            Checks.checkNotNull(newSchema, "schema");
            // If two threads miss at the same time, both build a schema, but putIfAbsent keeps the
            // first stored one and both callers return it, so every caller shares one instance.
            TypeSchema oldSchema = this.schemas.putIfAbsent(messageType, newSchema);
            schema = oldSchema != null ? oldSchema : newSchema;
        }
        // The unchecked cast holds because each key maps only to a schema created for that same
        // class.
        return (TypeSchema<T>) schema;
    }
}
