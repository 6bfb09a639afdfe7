package app.ui;

import android.graphics.Color;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ColorScale {
    private final List<String> colors;
    private final List<Float> thresholds;

    public ColorScale(List<String> colors, List<Float> thresholds) {
        this.colors = colors;
        this.thresholds = thresholds;
    }

    // Returns (background, text) colours: the colour of the first threshold at or above the value,
    // with dark text for the first five bands and white text above them.
    public final Pair<Integer, Integer> colorsFor(float value) {
        // Zero is checked before the lists, so it gets these colours even when no scale is set.
        if (value == 0.0F) {
            return new Pair<>(-1, Color.parseColor("#CC323232"));
        }

        if (colors == null || thresholds == null) {
            return new Pair<>(Color.BLACK, Color.WHITE);
        }

        int index = 0;
        String colorName = (String) CollectionsKt.getOrNull(colors, 0);

        // Example: thresholds [10, 20, 30] and value 25 stop at index 2, the third colour. A value
        // above every threshold reaches index thresholds.size().
        while (index < thresholds.size() && !(((Number) thresholds.get(index)).floatValue() >= value)) {
            index++;
            colorName = (String) CollectionsKt.getOrNull(colors, index);
        }

        // If no colour name comes back for the index reached, the black and white pair is used.
        if (colorName == null) {
            return new Pair<>(Color.BLACK, Color.WHITE);
        }

        int bgColor = Color.parseColor(colorName);
        int textColor = index < 5 ? Color.parseColor("#CC323232") : Color.WHITE;
        return new Pair<>(bgColor, textColor);
    }
}
