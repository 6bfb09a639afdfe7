package app.ui;

/**
 * Has no members and no behavior.
 */
public final class Placeholder {
}
