package app.ui;

import kotlin.text.StringsKt;

/** Kotlin's blank and empty tests on text, for Java and Kotlin callers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }
}
