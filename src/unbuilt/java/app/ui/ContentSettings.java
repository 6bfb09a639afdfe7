/*
 * Reads string settings through a provider that is created once, when the class loads.
 */
package app.ui;

import android.content.ContentResolver;

public final class ContentSettings {
    private static final SettingsProvider provider = SettingsProviders.create();

    /**
     * Passes the resolver, key and value to the provider unchanged.
     */
    public static String query(ContentResolver contentResolver, String key, String value) {
        return provider.getString(contentResolver, key, value);
    }
}
