/*
 * Reports true when the descriptor's Kc value is FINAL and its JG value is not ENUM_CLASS.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FinalClassesKt {
    public static final boolean isFinal(JD jd) {
        Intrinsics.IconCompatParcelizer(jd, "");
        return jd.AudioAttributesImplApi26Parcelizer() == Kc.FINAL && jd.MediaBrowserCompatItemReceiver() != JG.ENUM_CLASS;
    }
}
