/*
 * Resolves a keyed flag value, preferring a caller-supplied value, then a loader result, then the
 * default. With no FlagEnvironment.context it gives the default, and on the main thread it only
 * reads cachedValue. On a worker thread it first reloads cachedValue for every flag in
 * FlagRegistry, then calls its own loader. STATIC_LOCK is shared by all instances, so cache reads
 * and writes from different flags are serialized.
 */
package o;

import java.util.List;

public final class DeferredValue<V> {
    private static final Object STATIC_LOCK = new Object();
    private final Object lock = new Object();
    private volatile V unusedCache = null;
    private volatile V cachedValue = null;
    private final String key;
    private final V defaultValue;
    private final FlagLoader<V> loader;

    public final V get(V value) {
        synchronized (lock) {}
        if (value != null) {
            return value;
        }
        if (FlagEnvironment.context == null) {
            return defaultValue;
        }
        // The main thread never runs loaders, so a flag not yet refreshed falls back to
        // defaultValue.
        synchronized (STATIC_LOCK) {
            if (ThreadChecks.isMainThread()) {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }
        try {
            // Reload the cached value of every registered flag.
            for (DeferredValue other : (List<DeferredValue>) FlagRegistry.getAllFlags()) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object loaded;
                try {
                    FlagLoader listener = other.loader;
                    if (listener != null) {
                        loaded = listener.load();
                    } else {
                        loaded = null;
                    }
                } catch (IllegalStateException e) {
                    loaded = null;
                }
                synchronized (STATIC_LOCK) {
                    other.cachedValue = loaded;
                }
            }
        } catch (java.lang.SecurityException e) {}
        FlagLoader<V> listener = loader;
        if (listener == null) {
            return defaultValue;
        }
        try {
            // The result is returned as loaded, so a loader that yields null makes this method
            // return null rather than the default.
            return listener.load();
        } catch (java.lang.SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }

    public final String getKey() {
        return key;
    }

    DeferredValue(String key, V defaultValue, V value, FlagLoader<V> loader, boolean enabled) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.loader = loader;
    }
}
