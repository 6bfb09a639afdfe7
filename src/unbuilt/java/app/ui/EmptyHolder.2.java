package app.ui;

/**
 * Has no fields or methods and is final, so it cannot be extended.
 */
public final class EmptyHolder {
}
