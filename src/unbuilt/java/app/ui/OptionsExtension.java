/*
 * Marker subtype of ApiDefinition.Options that adds no members.
 */
package app.ui;

public interface OptionsExtension extends ApiDefinition.Options {
}
