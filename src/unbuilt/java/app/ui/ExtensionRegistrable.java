/*
 * Declares a subtype of ExtensionBase that adds no members.
 */
package app.ui;

public interface ExtensionRegistrable extends ExtensionBase {
}
