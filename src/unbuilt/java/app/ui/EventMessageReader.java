/*
 * Decodes a buffer into an EntryList holding a single StreamEvent, reading the backing array only
 * up to the buffer's limit.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageReader extends BufferDecoder {
    @Override // app.ui.BufferDecoder
    public final EntryList decode(InputBuffer inputBuffer, ByteBuffer byteBuffer) {
        return new EntryList(new EntryList.Entry[]{toSigner(new ByteReader(byteBuffer.array(), byteBuffer.limit()))});
    }

    public static StreamEvent toSigner(ByteReader reader) {
        // Java evaluates arguments left to right, so the fields are read in order: two strings,
        // then two longs, then every byte left between the reader's position and limit is copied
        // as the payload.
        return new StreamEvent(reader.readString(), reader.readString(), reader.readLong(), reader.readLong(), Arrays.copyOfRange(reader.data, reader.position, reader.limit));
    }
}
