/*
 * Declares argument-free getters for one double, int, long, String or boolean value.
 */
package app.ui;

public interface ConfigSource {
    double getDouble();

    int getInt();

    long getLong();

    String getString();

    boolean getBoolean();
}
