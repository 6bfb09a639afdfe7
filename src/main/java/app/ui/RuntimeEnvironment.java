package app.ui;

/**
 * Static information about the runtime environment.
 */
public final class RuntimeEnvironment {
    private static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");
    /**
     * Robolectric can expose libcore classes without the Android runtime behind them, so its
     * presence disables the memory path.
     */
    private static final boolean IS_ROBOLECTRIC = loadClass("org.robolectric.Robolectric") != null;

    RuntimeEnvironment() {}

    /**
     * True if the libcore.io.Memory class is available and not running under Robolectric.
     */
    public static boolean isAndroidMemoryAvailable() {
        return MEMORY_CLASS != null && !IS_ROBOLECTRIC;
    }

    static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }

    private static <T> Class<T> loadClass(String name) {
        try {
            // Safe because the cast from Class<?> to Class<T> is erased at runtime
            return (Class<T>) Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
