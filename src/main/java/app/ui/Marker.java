package app.ui;

/**
 * Has no members, so implementing it adds no behaviour.
 * Declares no methods; implementing it adds nothing but the type.
 * Declares no members and adds no behavior of its own.
 */
public interface Marker {
}
