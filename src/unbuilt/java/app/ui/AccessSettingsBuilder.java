/*
 * Fluent builder: each setter returns the builder so calls chain, ending with build() to produce
 * the settings.
 */
package app.ui;

public abstract class AccessSettingsBuilder {
    public abstract AccessSettingsBuilder setEnabled(boolean enabled);

    public abstract AccessSettingsBuilder setAccessLevel(AccessLevel accessLevel);

    public abstract AccessSettingsBuilder setHidden(boolean hidden);

    public abstract AccessSettings build();
}
