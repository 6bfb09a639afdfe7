/*
 * Abstract read-only view of an access entry's flags, name, owner, location and access level.
 */
package app.ui;

public abstract class AccessSettings {
    /**
     * Shared default built through the builder: disabled, not hidden, with read-and-write access.
     */
    public static final AccessSettings DEFAULT = new DefaultAccessSettingsBuilder().setName("").setEnabled(false).setHidden(false).setAccessLevel(AccessLevel.READ_AND_WRITE).build();

    public abstract boolean isEnabled();

    public abstract boolean isHidden();

    public abstract String name();

    public abstract IHazard owner();

    public abstract ILocation location();

    public abstract AccessLevel accessLevel();
}
