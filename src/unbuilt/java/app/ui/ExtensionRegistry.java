/*
 * Keeps a map of extension entries keyed by an object identity plus an int, and hands out one
 * process-wide instance that is built lazily. getInstance uses double-checked locking on a
 * volatile field and leaves construction to RegistryFactory. The static initializer first probes
 * for a class by name, ignores the result, and then builds a shared EMPTY registry backed by an
 * immutable map.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    static final ExtensionRegistry EMPTY;
    /**
     * Volatile is needed for the double-checked locking, so a thread that skips the lock still
     * sees a fully built registry.
     */
    private static volatile ExtensionRegistry instance = null;
    final Map<ObjectIntPair, CctBackendFactory.ExtensionEntry<?, ?>> extensions;

    static {
        // Probe for the optional Extension class before the empty registry is built.
        loadExtension();
        EMPTY = new ExtensionRegistry((byte) 0);
    }

    static final class ObjectIntPair {
        private final Object object;
        private final int index;

        ObjectIntPair(Object obj, int i) {
            this.object = obj;
            this.index = i;
        }

        @Override
        public final int hashCode() {
            // Combines the object's identity hash with the index. For example, identity hash 2 and
            // index 3 give 2*65535+3 = 131073. Overflow just wraps, which is harmless for a hash.
            return (System.identityHashCode(this.object) * 65535) + this.index;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntPair)) {
                return false;
            }
            ObjectIntPair objectIntPair = (ObjectIntPair) obj;
            // The object is compared by reference, which matches the identity-based hashCode.
            return this.object == objectIntPair.object && this.index == objectIntPair.index;
        }
    }

    /**
     * Returns null instead of throwing when the class cannot be loaded.
     */
    private static Class<?> loadExtension() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry = instance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                // Reads the field again under the lock, so a thread that waited on the lock does
                // not create a second instance.
                extensionRegistry = instance;
                if (extensionRegistry == null) {
                    extensionRegistry = RegistryFactory.create();
                    instance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }

    ExtensionRegistry() {
        this.extensions = new HashMap<>();
    }

    // Used only for the shared empty registry.
    private ExtensionRegistry(byte b) {
        // The map is immutable, so putting into EMPTY throws UnsupportedOperationException.
        this.extensions = Collections.emptyMap();
    }
}
