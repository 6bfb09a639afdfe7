/*
 * Declares an empty interface with no members, usable as a type marker.
 */
package app.ui;

public interface Tag {
}
