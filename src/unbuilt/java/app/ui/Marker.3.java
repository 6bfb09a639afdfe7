package app.ui;

/**
 * Declares no methods; implementing it adds nothing but the type.
 */
public interface Marker {
}
