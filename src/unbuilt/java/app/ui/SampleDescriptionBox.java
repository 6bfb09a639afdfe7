/*
 * Builds the "stsd" sample description box as a full box: header, version byte, 24-bit flags and
 * entry count, then each child box. getSize must match the bytes writeTo emits.
 */
package app.ui;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class SampleDescriptionBox extends Box implements FullBox {
    private int flags;
    private int version;

    public SampleDescriptionBox() {
        super("stsd");
    }

    @Override
    public final long getSize() {
        long containerSize = getContainerSize();
        // Adds 8 for version, flags and count, plus an 8-byte header, or a 16-byte one when the
        // total reaches 2^32; a container size of 100 gives 116.
        return 8L + containerSize + (containerSize + 16L < 4294967296L ? 8 : 16);
    }

    @Override
    public final void writeTo(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        // Version byte, 24-bit flags, then the entry count
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.put((byte) 0);
        // Keeps the low 24 bits of the flags, written as a 16-bit high part and then the low byte.
        int i = this.flags & 16777215;
        IsoWriter.writeUInt16(allocate, i >> 8);
        allocate.put((byte) i);
        allocate.putInt(children.size());
        // The rewind makes the channel write all 8 filled bytes from the start of the buffer.
        writableByteChannel.write((ByteBuffer) ((Buffer) allocate).rewind());
        writeChildren(writableByteChannel);
    }
}
