package app.ui;

/**
 * Interface that provides a value.
 */
interface ValueProvider<V> {
    /**
     * Returns the value; nothing here sets a rule on null or repeated calls.
     */
    V get();
}
