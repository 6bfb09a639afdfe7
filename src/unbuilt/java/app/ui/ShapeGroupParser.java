/*
 * Reads one JSON object into a GradientStrokeShape, matching each key against a fixed name table
 * and skipping unknown keys along with their values. Nested objects supply the gradient colors,
 * whose parser needs the p value read earlier in the same object. An array of dash entries
 * supplies the dash list and sets the composition's dash flag. Fields never seen stay null, zero
 * or false, except dashOffset, which defaults to a single keyframe of 100.
 */
package app.ui;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ShapeGroupParser {
    /**
     * The switch cases in parse use each key's position in this list, from 0 for nm to 11 for d,
     * so reordering or inserting keys changes which branch handles them.
     */
    private static JsonStreamReader.NameOptions KEY_NAMES = JsonStreamReader.NameOptions.of(
            "nm",
            "g",
            "o",
            "t",
            "s",
            "e",
            "w",
            "lc",
            "lj",
            "ml",
            "hd",
            "d"
    );

    private static final JsonStreamReader.NameOptions KEY_ITEMS = JsonStreamReader.NameOptions.of("p", "k");

    private static final JsonStreamReader.NameOptions KEY_PROPS = JsonStreamReader.NameOptions.of("n", "v");

    static GradientStrokeShape parse(JsonStreamReader reader, AnimationComposition composition)
            throws EOFException, JsonFormatException {
        String name = null;
        List<AnimatedFloatValue> shapes = new ArrayList<>();
        GradientKind type = null;
        GradientColorValue color = null;
        AnimatedPointValue fillEnabled = null;
        AnimatedPointValue strokeWidth = null;
        AnimatedFloatValue strokeEnabled = null;
        StrokeShape.LineCap lineCapType = null;
        StrokeShape.LineJoin lineJoinType = null;
        float miterLimit = 0;
        boolean hidden = false;
        AnimatedIntValue dashOffset = null;
        AnimatedFloatValue bg = null;

        while (reader.hasNext()) {
            switch (reader.selectName(KEY_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    reader.beginObject();
                    // ty stays -1 when k appears before p in the object, so the color parser only
                    // gets the p value if p comes first.
                    int ty = -1;
                    while (reader.hasNext()) {
                        switch (reader.selectName(KEY_ITEMS)) {
                            case 0:
                                ty = reader.nextInt();
                                break;
                            case 1:
                                GradientColorValueParser dc = new GradientColorValueParser(ty);
                                // KeyframeListParser is given a scale of 1 here, so color values
                                // are not scaled.
                                color = new GradientColorValue(KeyframeListParser.parse(
                                        reader, composition, 1f, dc));
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 2:
                    dashOffset = new AnimatedIntValue(
                            KeyframeListParser.parse(reader, composition, 1f, IntValueParser.INSTANCE)
                    );
                    break;
                case 3:
                    // A t value of 1 selects LINEAR; every other value, including 0 and 2, selects
                    // RADIAL.
                    type = reader.nextInt() == 1
                            ? GradientKind.LINEAR : GradientKind.RADIAL;
                    break;
                case 4:
                    fillEnabled = new AnimatedPointValue(KeyframeListParser.parse(
                            reader, composition, ScreenUtils.dpScale(), PointValueParser.INSTANCE));
                    break;
                case 5:
                    strokeWidth = new AnimatedPointValue(KeyframeListParser.parse(
                            reader, composition, ScreenUtils.dpScale(), PointValueParser.INSTANCE));
                    break;
                case 6:
                    strokeEnabled = AnimatedValueParser.parseFloat(reader, composition);
                    break;
                case 7:
                    // lc and lj are 1-based: 1 picks the first enum constant and 2 the second,
                    // while 0 or a value past the constant count throws
                    // ArrayIndexOutOfBoundsException.
                    lineCapType = StrokeShape.LineCap.values()[reader.nextInt() - 1];
                    break;
                case 8:
                    lineJoinType = StrokeShape.LineJoin.values()[reader.nextInt() - 1];
                    break;
                case 9:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 10:
                    hidden = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The key and value reset for each entry, and entries whose n is neither
                        // o, d nor g are dropped after parsing.
                        String key = null;
                        AnimatedFloatValue value = null;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.selectName(KEY_PROPS)) {
                                case 0:
                                    key = reader.nextString();
                                    break;
                                case 1:
                                    value = AnimatedValueParser.parseFloat(reader, composition);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // An o entry is kept as bg, while d and g entries are appended in order to
                        // the dash list.
                        if (key.equals("o")) {
                            bg = value;
                        } else if (key.equals("d") || key.equals("g")) {
                            // This is set on the shared composition as soon as any d or g entry is
                            // seen.
                            composition.hasDashPattern = true;
                            shapes.add(value);
                        }
                    }
                    reader.endArray();
                    // a single dash entry is used for both the dash and the gap
                    if (shapes.size() == 1) {
                        // For example, entries [d] become [d, d], holding the same object twice.
                        shapes.add(shapes.get(0));
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // When the top-level o key is missing, dashOffset is a constant 100 in one keyframe.
        return new GradientStrokeShape(name, type, color, dashOffset == null ? new AnimatedIntValue(
                        Collections.singletonList(new ValueKeyframe<>(100))) : dashOffset,
                fillEnabled, strokeWidth, strokeEnabled, lineCapType, lineJoinType,
                miterLimit, shapes, bg, hidden);
    }
}
