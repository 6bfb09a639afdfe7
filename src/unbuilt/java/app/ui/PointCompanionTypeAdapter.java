/*
 * Codec for Point.Companion. A null value is written as null, and any other value is written as an
 * empty object. Reading a null token returns null. Otherwise it builds a new Companion and lets
 * its read method consume the object, using the key lookup.
 */
package app.ui;

public final class PointCompanionTypeAdapter extends Codec implements ReflectiveAdapter {
    private CodecRegistry registry;
    private KeyLookup keyLookup;
    private ValueDecoder valueDecoder;

    public PointCompanionTypeAdapter(CodecRegistry registry, KeyLookup keyLookup, ValueDecoder valueDecoder) {
        super();
        this.registry = registry;
        this.keyLookup = keyLookup;
        this.valueDecoder = valueDecoder;
    }

    @Override
    public final void write(ParcelWriter writer, Object value) {
        if (value == null) {
            writer.nullValue();
        } else {
            // The cast only checks the type, because the companion writes no fields.
            sg.gov.brametro.entity.Point.Companion companion = (sg.gov.brametro.entity.Point.Companion) value;
            writer.beginObject();
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonInput reader) {
        if (reader.peek() == TokenType.NULL) {
            reader.nextNull();
            return null;
        } else {
            sg.gov.brametro.entity.Point.Companion companion = new sg.gov.brametro.entity.Point.Companion();
            // The companion reads its own fields, so this adapter does not walk the object's keys.
            companion.read(reader, this.keyLookup);
            return companion;
        }
    }
}
