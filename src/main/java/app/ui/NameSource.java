/*
 * Declares one accessor that returns a name as a String.
 */
package app.ui;

public interface NameSource {
    String getName();
}
