package app.ui;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks ({@link Intrinsics}) under the names the decompiled callers use. */
public final class GH {
    private GH() {
    }

    public static void IconCompatParcelizer(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void IconCompatParcelizer(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void read(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean read(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void AudioAttributesCompatParcelizer(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void RemoteActionCompatParcelizer(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
