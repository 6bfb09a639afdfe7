/*
 * Handles unknown fields for CctBackendFactory messages, which keep them in an UnknownFieldStore.
 * The getters and setters move that store on and off the message. The add methods append values
 * under a tag built from a field number and a wire type. The write and size methods go over the
 * stored tags and values, either as normal fields or as message-set items. The shared empty store
 * is never written to: builder access swaps in a fresh store, and merge keeps the target when the
 * source is empty.
 */
package app.ui;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import java.io.IOException;

final class LiteUnknownFieldHandler extends UnknownFieldHandler {
    @Override // app.ui.UnknownFieldHandler
    final Object merge(Object target, Object source) {
        UnknownFieldStore fields = (UnknownFieldStore) target;
        UnknownFieldStore otherFields = (UnknownFieldStore) source;
        // An empty source adds nothing, so the target is returned as is without calling merged.
        if (!otherFields.equals(UnknownFieldStore.getEmpty())) {
            return UnknownFieldStore.merged(fields, otherFields);
        }
        return fields;
    }

    @Override // app.ui.UnknownFieldHandler
    final Object newBuilder() {
        return UnknownFieldStore.newStore();
    }

    /**
     * The builder and the built message use the same store type and field, so both setters make
     * the same assignment.
     */
    @Override // app.ui.UnknownFieldHandler
    final void setBuilderToMessage(Object message, Object fields) {
        ((CctBackendFactory) message).unknownFields = (UnknownFieldStore) fields;
    }

    @Override // app.ui.UnknownFieldHandler
    final void setToMessage(Object message, Object fields) {
        ((CctBackendFactory) message).unknownFields = (UnknownFieldStore) fields;
    }

    @Override // app.ui.UnknownFieldHandler
    final Object getFromMessage(Object message) {
        return ((CctBackendFactory) message).unknownFields;
    }

    @Override // app.ui.UnknownFieldHandler
    final Object getBuilderFromMessage(Object message) {
        CctBackendFactory cctBackendFactory = (CctBackendFactory) message;
        UnknownFieldStore fields = cctBackendFactory.unknownFields;
        // The shared empty instance must not be written to, so a fresh store replaces it
        if (fields == UnknownFieldStore.getEmpty()) {
            UnknownFieldStore created = UnknownFieldStore.newStore();
            cctBackendFactory.unknownFields = created;
            return created;
        }
        return fields;
    }

    @Override // app.ui.UnknownFieldHandler
    final void writeTo(Object fields, FieldWriter writer) throws IOException {
        ((UnknownFieldStore) fields).writeTo(writer);
    }

    @Override // app.ui.UnknownFieldHandler
    final void writeAsMessageSetTo(Object message, FieldWriter writer) throws IOException {
        UnknownFieldStore fields = (UnknownFieldStore) message;
        if (writer.fieldOrder() == FieldWriter.FieldOrder.DESCENDING) {
            // Descending order walks the entries from last to first; with three entries, indices
            // 2, 1 and 0 are written in that order.
            for (int i = fields.count - 1; i >= 0; i--) {
                // Each tag is reduced to its field number, dropping the wire type, before the item
                // is written.
                writer.writeMessageSetItem(WireTags.fieldNumberOf(fields.tags[i]), fields.values[i]);
            }
            return;
        }
        for (int i = 0; i < fields.count; i++) {
            writer.writeMessageSetItem(WireTags.fieldNumberOf(fields.tags[i]), fields.values[i]);
        }
    }

    /**
     * Marks the message's store immutable in place, whereas toImmutable does the same to a store
     * passed directly and returns it.
     */
    @Override // app.ui.UnknownFieldHandler
    final void makeImmutable(Object message) {
        ((CctBackendFactory) message).unknownFields.mutable = false;
    }

    @Override // app.ui.UnknownFieldHandler
    final int getSerializedSizeAsMessageSet(Object message) {
        UnknownFieldStore fields = (UnknownFieldStore) message;
        int size = fields.memoizedSize;
        // -1 marks a size that has not been computed yet
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < fields.count; i++) {
            // Each value is cast to ByteSequence, so a message-set store must hold only byte
            // sequences; the size is summed per field number.
            total += CodedOutputStream.read(WireTags.fieldNumberOf(fields.tags[i]), (ByteSequence) fields.values[i]);
        }
        // Caching the total lets later calls return at once without running the loop again.
        fields.memoizedSize = total;
        return total;
    }

    @Override // app.ui.UnknownFieldHandler
    final int getSerializedSize(Object fields) {
        return ((UnknownFieldStore) fields).getSerializedSize();
    }

    /**
     * Wire type 0 marks a varint, stored boxed as a Long.
     */
    @Override // app.ui.UnknownFieldHandler
    final void addVarint(Object fields, int number, long value) {
        ((UnknownFieldStore) fields).put(WireTags.makeTag(number, 0), Long.valueOf(value));
    }

    /**
     * Wire type 1 marks a fixed 64-bit value, stored as a Long.
     */
    @Override // app.ui.UnknownFieldHandler
    final void addFixed64(Object fields, int number, long value) {
        ((UnknownFieldStore) fields).put(WireTags.makeTag(number, 1), Long.valueOf(value));
    }

    /**
     * Wire type 5 marks a fixed 32-bit value, stored as an Integer.
     */
    @Override // app.ui.UnknownFieldHandler
    final void addFixed32(Object fields, int number, int value) {
        ((UnknownFieldStore) fields).put(WireTags.makeTag(number, 5), Integer.valueOf(value));
    }

    /**
     * Wire type 2 marks length-delimited bytes, stored as the ByteSequence itself.
     */
    @Override // app.ui.UnknownFieldHandler
    final void addLengthDelimited(Object fields, int number, ByteSequence value) {
        ((UnknownFieldStore) fields).put(WireTags.makeTag(number, 2), value);
    }

    @Override // app.ui.UnknownFieldHandler
    final Object toImmutable(Object message) {
        UnknownFieldStore fields = (UnknownFieldStore) message;
        fields.mutable = false;
        return fields;
    }

    /**
     * Wire type 3 marks a group, which must itself be an UnknownFieldStore or the cast throws.
     */
    @Override // app.ui.UnknownFieldHandler
    final void addGroup(Object fields, int number, Object group) {
        ((UnknownFieldStore) fields).put(WireTags.makeTag(number, 3), (UnknownFieldStore) group);
    }
}
