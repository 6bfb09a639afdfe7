/*
 * Defines operations for creating, merging, sizing and serializing messages and their unknown
 * fields, with one concrete method that parses a single field in protocol buffer wire format.
 * parseField reads a tag, dispatches on its wire type to the matching setter, and recurses into a
 * fresh builder for groups. That builder is built and attached once the matching end-group tag
 * closes it.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzit;

abstract class SearchStationCreator<T, B> {
    abstract int computeSize(T message);

    abstract int getSerializedSize(T message);

    abstract void setBytes(B builder, int number, ByteSequence value);

    abstract void setFixed32(B builder, int number, int value);

    abstract void setFixed64(B builder, int number, long value);

    abstract void setVarint(B builder, int number, long value);

    abstract void writeTo(T message, TemperatureMap writer) throws zzit.zzb;

    abstract B builderFrom(Object bb);

    abstract void putMessage(Object bb, B builder);

    abstract void setMessage(B builder, int number, T message);

    abstract B newBuilder();

    abstract T fromObject(Object value);

    abstract T merge(T destination, T source);

    abstract T build(B bb);

    abstract void mergeFrom(T message, TemperatureMap reader) throws zzit.zzb;

    abstract void setFields(Object unknownFields, T message);

    abstract boolean parseFrom(RainfallStats reader);

    abstract void checkMessage(Object message);

    // Reads one field by its wire type; returns false when an end-group tag is reached.
    final boolean parseField(B builder, RainfallStats reader) throws com.google.android.gms.internal.measurement.zzjs {
        int tag = reader.getTag();
        // The tag's low three bits are the wire type and the rest is the field number. For
        // example, tag 26 (binary 11010) is field 3 with wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType == 0) {
            setVarint(builder, fieldNumber, reader.readVarint());
            return true;
        } else if (wireType == 1) {
            setFixed64(builder, fieldNumber, reader.readFixed64());
            return true;
        } else if (wireType == 2) {
            setBytes(builder, fieldNumber, reader.readBytes());
            return true;
        } else if (wireType == 3) {
            B newBuilder = newBuilder();
            // Nested fields are read into the fresh builder until getFieldNumber reports
            // Integer.MAX_VALUE or a nested call returns false at an end-group tag.
            while (reader.getFieldNumber() != Integer.MAX_VALUE && parseField(newBuilder, reader)) {
            }
            // The closing tag must end the same field. For field 5 that means (5 << 3) | 4 = 44,
            // and any other tag throws.
            if (((fieldNumber << 3) | 4) == reader.getTag()) {
                setMessage(builder, fieldNumber, build(newBuilder));
                return true;
            }
            throw com.google.android.gms.internal.measurement.zzjs.IconCompatParcelizer();
        } else if (wireType == 4) {
            return false;
        } else {
            // Since the wire type is masked to 0 through 7, only 6 and 7 reach this throw.
            if (wireType != 5) {
                throw com.google.android.gms.internal.measurement.zzjs.read();
            }
            setFixed32(builder, fieldNumber, reader.readFixed32());
            return true;
        }
    }
}
