/*
 * Contract for a component that takes URL entries in bulk, reports whether it is enabled and
 * accepts a string value.
 */
package app.ui;

public interface UrlHandler {
    void addUrls(UrlEntry... urls);

    boolean isEnabled();

    void setValue(String str);
}
