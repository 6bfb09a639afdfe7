/*
 * Declares a single method returning the string that identifies a key.
 */
package app.ui;

public interface CacheKey {
    String key();
}
