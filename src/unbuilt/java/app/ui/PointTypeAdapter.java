/*
 * Codec for Point that writes and reads its lat and lng as doubles inside one object. write emits
 * a key through the encoder, then the value through a codec resolved from the registry, first for
 * lat and then for lng. read walks the object's keys by the index that keyLookup returns. Index 0
 * fills lng and index 2 fills lat, and every other key is skipped. A null value is skipped too, so
 * that field keeps its default. Both methods read a null token as null and write a null Point as
 * null.
 */
package app.ui;

public final class PointTypeAdapter extends Codec implements ReflectiveAdapter {
    private CodecRegistry registry;
    private KeyLookup keyLookup;
    private ValueDecoder valueDecoder;

    public PointTypeAdapter(CodecRegistry registry, KeyLookup keyLookup, ValueDecoder valueDecoder) {
        super();
        this.registry = registry;
        this.keyLookup = keyLookup;
        this.valueDecoder = valueDecoder;
    }

    @Override
    public final void write(ParcelWriter writer, Object value) {
        if (value == null) {
            writer.nullValue();
            return;
        } else {
            sg.gov.brametro.entity.Point point = (sg.gov.brametro.entity.Point) value;
            CodecRegistry registry = this.registry;
            ValueDecoder encoder = this.valueDecoder;
            writer.beginObject();
            // The encoder writes the key that comes before the lat value; index 4 below comes
            // before lng.
            encoder.write(writer, 5);
            Class<java.lang.Double> latType = java.lang.Double.TYPE;
            java.lang.Double lat = point.lat;
            // The codec is resolved from the registry using the primitive double type and the
            // actual value.
            Codec resolved = TypeResolver.resolve(registry, latType, lat);
            resolved.write(writer, lat);
            encoder.write(writer, 4);
            Class<java.lang.Double> lngType = java.lang.Double.TYPE;
            java.lang.Double lng = point.lng;
            Codec resolvedLng = TypeResolver.resolve(registry, lngType, lng);
            resolvedLng.write(writer, lng);
            writer.endObject();
            return;
        }
    }

    @Override
    public final Object read(JsonInput reader) {
        if (reader.peek() == TokenType.NULL) {
            reader.nextNull();
            return null;
        } else {
            // Starts from a default Point, so a key that is absent or null keeps its default.
            sg.gov.brametro.entity.Point point = new sg.gov.brametro.entity.Point();
            CodecRegistry registry = this.registry;
            KeyLookup lookup = this.keyLookup;
            reader.beginObject();
            while (reader.hasNext()) {
                // The lookup turns the next field name into an index, so unknown names can be
                // skipped without string compares.
                int key = lookup.nextKey(reader);
                boolean check = reader.peek() != TokenType.NULL;
                // Each known key reads only when its value is non-null; otherwise it drops through
                // to the skip below.
                if (key == 0) {
                    if (check) {
                        Codec adapter = registry.getAdapter(new TypeKey(java.lang.Double.class));
                        point.lng = ((java.lang.Double) adapter.read(reader)).doubleValue();
                        continue;
                    }
                } else if (key == 2) {
                    if (check) {
                        Codec latAdapter = registry.getAdapter(new TypeKey(java.lang.Double.class));
                        point.lat = ((java.lang.Double) latAdapter.read(reader)).doubleValue();
                        continue;
                    }
                } else {
                    // An unknown key has its whole value skipped, including any nested structure,
                    // so parsing continues at the next key.
                    reader.skipValue();
                    continue;
                }
                // present key with a null value
                reader.skipValue();
            }
            reader.endObject();
            return point;
        }
    }
}
