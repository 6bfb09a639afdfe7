/*
 * Serializes an audio sample entry box in three parts: its header, a fixed 28-byte body of audio
 * fields, then its child boxes; read() computes the matching total size. Only dataReferenceIndex,
 * soundVersion, revisionLevel, channelCount, sampleSize, compressionId, packetSize and sampleRate
 * reach the output, while the remaining long fields appear only in toString.
 */
package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class AudioSampleEntry extends AbstractSampleEntry
{
    private int compressionId;
    private long reserved;
    public int sampleSize;
    public int channelCount;
    public long sampleRate;
    private long bytesPerFrame;
    private long bytesPerSample;
    private long bytesPerPacket;
    private long samplesPerPacket;
    private int soundVersion;
    private int revisionLevel;
    private int packetSize;
    
    public AudioSampleEntry(final String s) {
        super(s);
    }
    
    @Override
    public final void writeTo(final WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(this.getHeader());
        // The buffer starts zeroed, so moving to position 6 leaves six zero bytes before the
        // index; the fields below then fill bytes 6 to 27 exactly.
        final ByteBuffer allocate = ByteBuffer.allocate(28);
        allocate.position(6);
        ByteWriter.writeUInt16(allocate, this.dataReferenceIndex);
        ByteWriter.writeUInt16(allocate, this.soundVersion);
        ByteWriter.writeUInt16(allocate, this.revisionLevel);
        // Four zero bytes between revisionLevel and channelCount.
        allocate.putInt(0);
        ByteWriter.writeUInt16(allocate, this.channelCount);
        ByteWriter.writeUInt16(allocate, this.sampleSize);
        ByteWriter.writeUInt16(allocate, this.compressionId);
        ByteWriter.writeUInt16(allocate, this.packetSize);
        // "mlpa" stores the sample rate as a plain integer, other types as 16.16 fixed point
        if (type.equals("mlpa")) {
            allocate.putInt((int)this.sampleRate);
        }
        else {
            // Example: 44100 becomes 44100 << 16, which puts the integer part in the upper 16 bits
            // and zero in the fraction.
            allocate.putInt((int)(this.sampleRate << 16));
        }
        // Rewind so that all 28 bytes are written, not the empty remainder after position 28.
        writableByteChannel.write((ByteBuffer)allocate.rewind());
        this.writeContainer(writableByteChannel);
    }
    
    @Override
    public final long read() {
        final long n = 28L;
        final long n2 = n + this.write();
        // The header takes 8 bytes, or 16 when 8 plus the body reaches 2^32; for example, with
        // write() returning 0 the total is 28 + 8 = 36.
        return n2 + (8L + n2 >= 4294967296L ? 16 : 8);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AudioSampleEntry{bytesPerSample=");
        sb.append(this.bytesPerSample);
        sb.append(", bytesPerFrame=");
        sb.append(this.bytesPerFrame);
        sb.append(", bytesPerPacket=");
        sb.append(this.bytesPerPacket);
        sb.append(", samplesPerPacket=");
        sb.append(this.samplesPerPacket);
        sb.append(", packetSize=");
        sb.append(this.packetSize);
        sb.append(", compressionId=");
        sb.append(this.compressionId);
        sb.append(", soundVersion=");
        sb.append(this.soundVersion);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", sampleSize=");
        sb.append(this.sampleSize);
        sb.append(", channelCount=");
        sb.append(this.channelCount);
        sb.append(", boxes=");
        sb.append(this.boxes);
        sb.append('}');
        return sb.toString();
    }
}
