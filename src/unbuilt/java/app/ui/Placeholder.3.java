package app.ui;

/**
 * Declares no fields or methods, so it serves only as a type.
 */
public final class Placeholder {
}
