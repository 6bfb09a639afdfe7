/*
 * Wraps an Android LocaleList behind a LocaleListDelegate, built either from explicit Locale
 * values or from an existing LocaleList; equality, hashing, text and element access all pass
 * straight through to that delegate.
 */
package app.ui;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    private final LocaleListDelegate api;
    private static final LocaleListWrapper EMPTY;

    static {
        // Built once at class load from zero locales, so it holds an empty platform list.
        EMPTY = of();
    }

    private LocaleListWrapper(LocaleListDelegate list) {
        super();
        api = list;
    }


    public static LocaleListWrapper of(Locale ... list) {
        return wrap(LocaleListFactory.create(list));
    }

    public static LocaleListWrapper wrap(LocaleList localeList) {
        return new LocaleListWrapper(new PlatformLocaleList(localeList));
    }



    public final Object unwrap() {
        return api.getLocaleList();
    }

    public final Locale get(int i) {
        return api.get(i);
    }

    @Override
    public final boolean equals(Object object) {
        // Two wrappers are equal only when their delegates are equal, so the wrapper's own
        // identity plays no part.
        if (object instanceof LocaleListWrapper && api.equals(((LocaleListWrapper) object).api)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return api.hashCode();
    }

    @Override
    public final String toString() {
        return api.toString();
    }

    static class LocaleListFactory {
        static LocaleList create(Locale ... localeArray) {
            return new LocaleList(localeArray);
        }

        static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }
}
