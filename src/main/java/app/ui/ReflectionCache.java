package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the obfuscator's reflection runtime: it decodes nothing. The caches start empty and
 * {@link #loadClass} does not recover the hidden class name, so each lookup fails.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> cache = new HashMap<>();
    public static final Map<Integer, Object> methods = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object loadClass(int index, int length, char key) {
        throw new UnsupportedOperationException("hidden class name (" + index + ", " + length + ") is not decoded");
    }
}
