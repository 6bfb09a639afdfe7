/*
 * Process-wide holder for the current Settings. A new non-null Settings replaces the stored one
 * only if nothing is stored yet or its level is strictly higher, and null resets it to an all-zero
 * default.
 */
package app.ui;

public final class SettingsHolder {
    private static final Settings EMPTY = new Settings(0, false, false, 0, 0);

    private static SettingsHolder instance;

    public final void setSettings(Settings value) {
        Settings newSettings = value;

        synchronized (this) {
            if (value == null) {
                newSettings = EMPTY;
            } else {
                Settings current = settings;
                // Equal levels are ignored: with a stored level of 2, a new level 2 is dropped,
                // while a new level 3 is stored.
                if (current != null && current.level >= value.level) {
                    return;
                }
            }
            settings = newSettings;
        }
    }

    public Settings settings;

    private SettingsHolder() {}

    public static SettingsHolder getInstance() {
        // Locking on the class makes lazy creation yield a single instance across threads.
        synchronized (SettingsHolder.class) {
            if (instance == null) {
                instance = new SettingsHolder();
            }
            return instance;
        }
    }

    public final Settings getSettings() {
        return settings;
    }
}
