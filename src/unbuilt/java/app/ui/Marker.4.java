package app.ui;

/**
 * Declares no members and adds no behavior of its own.
 */
public interface Marker {
}
