package app.ui;

import android.content.SharedPreferences;

public final class PreferenceStringValue {
    private String cachedValue;
    private boolean loaded;
    private final String key;
    private final String defaultValue;
    private final PreferenceStore preferences;

    public final String getValue() {
        // Read the stored value only once and cache it.
        if (!this.loaded) {
            // Set before the read, so a missing key is cached as the default and storage is not queried
            // again.
            this.loaded = true;
            cachedValue = this.preferences.getPreferences().getString(this.key, this.defaultValue);
        }

        return this.cachedValue;
    }

    public PreferenceStringValue(PreferenceStore preferences, String key, String defaultValue) {
        super();
        this.preferences = preferences;
        // An empty key is rejected at construction.
        ArgumentChecks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(String value) {
        android.content.SharedPreferences.Editor editor = preferences.getPreferences().edit();
        editor.putString(this.key, value);
        editor.apply();
        // apply() writes asynchronously, so the cache is updated directly rather than re-read from
        // storage.
        cachedValue = value;
    }
}
