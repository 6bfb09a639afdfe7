package app.ui;

/**
 * Has no fields or methods, so it carries no state.
 * Has no fields or methods and is final, so it cannot be extended.
 */
public final class EmptyHolder {
}
