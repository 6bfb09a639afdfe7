package app.ui;

/**
 * Joins Registry and Tagged into one type without adding members.
 */
public interface Source extends Registry, Tagged {
}
