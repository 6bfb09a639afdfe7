/*
 * Declares no members of its own; subclasses supply Searchable's methods.
 */
package app.ui;

public abstract class ValueSourceBase implements Searchable {
}
