/*
 * Maps a locale to its layout direction through the platform text utilities.
 */
package app.ui;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleDirection {
    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
