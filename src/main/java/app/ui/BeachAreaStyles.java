/*
 * Turns a beach area into map styling: a pair of a translucent fill color and an opaque outline
 * color, and a marker icon id chosen by banding value, advisory flag and warning flag.
 */
package app.ui;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import kotlin.Pair;
import sg.gov.brametro.R;
import sg.gov.brametro.entity.BeachArea;
import kotlin.jvm.internal.Intrinsics;

public final class BeachAreaStyles {
    public static final Pair<Integer, Integer> colors(BeachArea beachArea) {
        Intrinsics.checkNotNullParameter(beachArea, "");
        // Alpha 178 of 255 keeps the fill about 70% opaque, so "#FF0000" becomes 0xB2FF0000.
        int fillColor = ColorUtils.setAlphaComponent(Color.parseColor(beachArea.getFillColor()), 178);
        int outlineColor = Color.parseColor(beachArea.getBorderColor());
        return new Pair<>(Integer.valueOf(fillColor), Integer.valueOf(outlineColor));
    }

    public static final int iconFor(BeachArea beachArea, boolean showWarning) {
        Intrinsics.checkNotNullParameter(beachArea, "");
        String bandingValue = beachArea.getBandingValue();
        // Banding "1" or "2" wins over the advisory flag, and any other or null value falls
        // through to it; for example, "3" with advisory true gives the advisory icon.
        if (Intrinsics.areEqual((Object) bandingValue, (Object) "1")) {
            return showWarning ? R.drawable.marker_beach_band1_warning : R.drawable.marker_beach_band1;
        } else if (Intrinsics.areEqual((Object) bandingValue, (Object) "2")) {
            return showWarning ? R.drawable.marker_beach_band2_warning : R.drawable.marker_beach_band2;
        } else if (beachArea.isAdvisory()) {
            return showWarning ? R.drawable.marker_beach_advisory_warning : R.drawable.marker_beach_advisory;
        } else {
            return showWarning ? R.drawable.marker_beach_other_warning : R.drawable.marker_beach_other;
        }
    }
}
