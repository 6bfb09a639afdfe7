package app.ui;

import android.content.SharedPreferences;
import com.google.android.gms.common.internal.Preconditions;

/**
 * A Boolean SharedPreference.
 */
public final class BooleanPreference {
    private final PreferenceStore owner;
    private final String key;
    private final boolean defaultValue;
    private boolean loaded;
    private boolean value;

    /**
     * Creates a new {@code BooleanPreference}.
     *
     * @param owner        the owner with the {@code SharedPreferences}
     * @param key          the key of the preference
     * @param defaultValue the default value
     */
    public BooleanPreference(
            PreferenceStore owner, String key, boolean defaultValue) {
        this.owner = owner;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Sets the value of the preference.
     *
     * @param value the new value
     */
    public final void setValue(boolean value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read sees the new value.
        SharedPreferences preferences = owner.getPreferences();
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
        this.value = value;
    }

    /**
     * Returns the value of the preference.
     */
    public final boolean getValue() {
        // The value is read from storage only once. Later changes made to the same key outside
        // this object are not seen.
        if (!loaded) {
            loaded = true;
            SharedPreferences preferences = owner.getPreferences();
            value = preferences.getBoolean(key, defaultValue);
        }
        return value;
    }
}
