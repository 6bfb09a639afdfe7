/*
 * Singleton value parser that reads one float and returns it multiplied by the scale, boxed as a
 * Float. For example, a read of 2.5 with scale 2 gives 5.0.
 */
package app.ui;

import java.io.EOFException;

public final class FloatScaler implements ValueParser {
    public static final FloatScaler INSTANCE = new FloatScaler();

    private FloatScaler() {
    }

    @Override
    public final Object parse(TokenReader reader, float scale) throws EOFException, ReaderException {
        return Float.valueOf(scale * ReaderValues.readFloat(reader));
    }
}
