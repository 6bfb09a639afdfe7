/*
 * Converts a String to an Android Uri with Uri.parse; accepts returns true for any non-null
 * String.
 */
package app.ui;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UriTypeAdapter implements ValueConverter {
    @Override // app.ui.ValueConverter
    public final Object convert(Object obj) {
        String str = (String) obj;
        // The Kotlin intrinsic checks throw on a null input, so null never reaches Uri.parse.
        Intrinsics.checkNotNullParameter(str, "");
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "");
        return parse;
    }

    @Override // app.ui.ValueConverter
    public final boolean accepts(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str, "");
        return true;
    }
}
