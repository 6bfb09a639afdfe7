package app.ui;

/**
 * Holds no state or behavior; only a public no-argument constructor.
 * Has no members and carries no state.
 * Declares no fields or methods, so it serves only as a type.
 * Has no fields or methods, so instances carry no state.
 * Empty, final class with no members; it cannot be subclassed.
 * Has no members and no behavior.
 */
public final class Placeholder {
    public Placeholder() {
    }
}
