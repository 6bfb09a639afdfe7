/*
 * Streams one font glyph object out of JSON and builds a FontGlyph from it. Top-level names are
 * matched by index against FONT_KEYS. The "data" name holds a nested object whose "shapes" array
 * is parsed element by element with ShapeContentParser. Fields missing from the input keep their
 * starting values: a zero char and sizes, a null style and family, and an empty shape list.
 */
package app.ui;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

final class FontParser {
    /**
     * Each name's position is the case number in parse's switch, so reordering these names changes
     * which field each value fills.
     */
    private static final JsonStreamReader.NameOptions FONT_KEYS = JsonStreamReader.NameOptions.of("ch", "size", "w", "style", "fFamily", "data");
    private static final JsonStreamReader.NameOptions SHAPES_KEY = JsonStreamReader.NameOptions.of("shapes");

    // Reads one glyph object: its character, metrics, style, family and the shapes under "data".
    static FontGlyph parse(JsonStreamReader reader, Composition composition) throws EOFException, JsonFormatException {
        double fontSize = 0;
        double fontWeight = 0;
        String style = null;
        String family = null;
        List<ShapeGroup> shapes = new ArrayList<>();

        reader.beginObject();
        
        char ch = 0;

        while (reader.hasNext()) {
            switch (reader.selectName(FONT_KEYS)) {
                // Only the first character is kept, and an empty string throws from charAt.
                case 0 -> ch = reader.nextString().charAt(0);
                case 1 -> fontSize = reader.nextDouble();
                case 2 -> fontWeight = reader.nextDouble();
                case 3 -> style = reader.nextString();
                case 4 -> family = reader.nextString();
                case 5 -> {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(SHAPES_KEY)) {
                            case 0 -> {
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    // The cast throws if an element parses to an object that is
                                    // not a ShapeGroup.
                                    shapes.add((ShapeGroup) ShapeContentParser.parse(reader, composition));
                                }
                                reader.endArray();
                            }
                            default -> {
                                // An unmatched name is skipped together with its value, which
                                // leaves the reader at the next name.
                                reader.skipName();
                                reader.skipValue();
                            }
                        }
                    }
                    reader.endObject();
                }
                default -> {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        reader.endObject();

        return new FontGlyph(shapes, ch, fontSize, fontWeight, style, family);
    }
}
