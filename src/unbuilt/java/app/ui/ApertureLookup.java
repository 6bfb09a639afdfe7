/*
 * Declares a lookup that returns an Aperture for a given name string.
 */
package app.ui;

public interface ApertureLookup {
    Aperture find(String name);
}
