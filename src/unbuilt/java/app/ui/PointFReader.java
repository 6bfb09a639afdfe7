/*
 * Reads a JSON value as a point scaled by the given factor, choosing by the next token. Arrays and
 * objects both go to PointListReader.readPoints, while a bare number starts a pair read here.
 */
package app.ui;

import android.graphics.PointF;

import java.io.EOFException;

/**
 * JsonReaders that reads points.
 * The json value can either be an array, an object or two numbers.
 */
public final class PointFReader implements ValueReader {

    public static final PointFReader INSTANCE = new PointFReader();

    private PointFReader() {
    }

    @Override
    public final Object read(JsonReader reader, float scale) throws EOFException, JsonFormatException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return PointListReader.readPoints(reader, scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            return PointListReader.readPoints(reader, scale);
        } else if (token == JsonReader.Token.NUMBER) {
            // Numbers 3 and 4 with scale 2 give the point (6, 8); any further values before the
            // enclosing end are skipped.
            PointF point = new PointF((float) reader.nextDouble() * scale,
                    (float) reader.nextDouble() * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        } else {
            throw new IllegalArgumentException("Cannot convert json to point. " + "Next token is " + token);
        }
    }
}
