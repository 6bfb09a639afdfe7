/*
 * Marker interface that extends Description and declares no members of its own.
 */
package app.ui;

public interface EditableDescription extends Description {}
