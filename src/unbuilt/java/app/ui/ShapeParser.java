/*
 * Reads one shape object from a JSON stream into a ShapeModel, matching keys by their index in
 * NAMES and leaving any missing key null or false.
 */
package app.ui;

import android.graphics.PointF;

import java.io.EOFException;

final class ShapeParser {
    private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");

    static ShapeModel parse(JsonReader reader, Composition composition, int direction) throws EOFException, JsonParseException {
        String name = null;
        AnimatablePointValue size = null;
        AnimatableValue<PointF, PointF> position = null;
        // The direction argument sets the initial reversed flag; a later d key overrides it, again
        // true only for the value 3.
        boolean reversed = direction == 3;
        boolean hidden = false;
        while (reader.hasNext()) {
            int index = reader.selectName(NAMES);
            if (index != 0) {
                if (index == 1) {
                    position = PositionParser.parse(reader, composition);
                } else if (index == 2) {
                    // Size keyframes are parsed using the DisplayUtils.dpScale() factor as their
                    // scale.
                    size = new AnimatablePointValue(KeyframesParser.parse(reader, composition, DisplayUtils.dpScale(), PointFParser.INSTANCE));
                } else if (index == 3) {
                    hidden = reader.nextBoolean();
                } else if (index != 4) {
                    reader.skipName();
                    reader.skipValue();
                } else {
                    reversed = reader.nextInt() == 3;
                }
            } else {
                name = reader.nextString();
            }
        }
        return new ShapeModel(name, position, size, reversed, hidden);
    }
}
