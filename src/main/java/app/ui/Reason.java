/*
 * Immutable pair of a string key and a string value.
 */
package app.ui;

public final class Reason {

    public final String key;

    public final String value;

    public Reason(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
