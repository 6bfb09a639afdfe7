/*
 * Writes encoded samples into an MP4 file as a series of mdat boxes, each closed once about 32 KiB
 * of sample data has been written. writeSample writes a 16-byte placeholder header, appends the
 * sample data and records its file offset in movie; flushFragment then seeks back and rewrites the
 * header with the final payload size. totalBytes must track the channel position, since it
 * supplies both mdat offsets and sample offsets. mdat, movie, outputStream, channel and
 * lengthBuffer start null and must be set before any sample is written.
 */
package o;

import android.media.MediaCodec;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.util.HashMap;

final class Mp4SampleWriter {
    MdatBox mdat = null;
    Mp4Movie movie = null;
    FileOutputStream outputStream = null;
    FileChannel channel = null;
    long totalBytes = 0L;
    long fragmentBytes = 0L;
    private boolean needsHeader = true;
    HashMap<Mp4Track, long[]> trackSamples = new HashMap<>();
    ByteBuffer lengthBuffer = null;

    /**
     * Box header writer; payloadSize counts only sample bytes, and startOffset is the file
     * position of the header.
     */
    final class MdatBox implements Mp4Box {
        private Mp4SampleWriter owner = Mp4SampleWriter.this;
        long payloadSize = 1073741824L;
        long startOffset = 0L;

        private MdatBox() {
        }

        @Override
        public final long getSize() {
            return this.payloadSize + 16L;
        }

        @Override
        public final void writeTo(WritableByteChannel writableByteChannel) throws IOException {
            ByteBuffer allocate = ByteBuffer.allocate(16);
            long j = this.payloadSize + 16L;
            long j2 = this.payloadSize + 24L;
            // Sizes beyond 32 bits use the 64-bit "largesize" field.
            if (j2 < 4294967296L) {
                allocate.putInt((int) j);
            } else {
                allocate.putInt(1);
            }
            allocate.put(FourCc.toBytes("mdat"));
            // Both branches fill exactly 16 bytes, so a rewritten header never overlaps the sample
            // data after it.
            if (j2 < 4294967296L) {
                allocate.put(new byte[8]);
            } else {
                allocate.putLong(j);
            }
            ((Buffer) allocate).rewind();
            writableByteChannel.write(allocate);
        }
    }

    /**
     * Needs a seekable channel; the write position is restored so later samples continue after the
     * data already written.
     */
    final void flushFragment() throws IOException {
        long position = this.channel.position();
        this.channel.position(this.mdat.startOffset);
        this.mdat.writeTo(this.channel);
        this.channel.position(position);
        this.mdat.startOffset = 0L;
        this.mdat.payloadSize = 0L;
        this.outputStream.flush();
    }

    final boolean writeSample(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info, boolean writeRaw) throws IOException {
        if (this.needsHeader) {
            this.mdat.payloadSize = 0L;
            this.mdat.writeTo(this.channel);
            // Taken before totalBytes grows, so it points at the header just written.
            this.mdat.startOffset = this.totalBytes;
            this.totalBytes += 16L;
            this.fragmentBytes += 16L;
            this.needsHeader = false;
        }
        this.mdat.payloadSize += (long) info.size;
        boolean flushed;
        // A new mdat box is started once 32 KiB have been written.
        if ((this.fragmentBytes += (long) info.size) >= 32768L) {
            // The header is rewritten before this sample's bytes reach the channel, but
            // payloadSize already includes them.
            flushFragment();
            flushed = true;
            this.needsHeader = true;
            this.fragmentBytes -= 32768L;
        } else {
            flushed = false;
        }
        // The offset is recorded before the sample is written, so it is where the sample starts in
        // the file.
        this.movie.addSample(trackIndex, this.totalBytes, info);
        ((Buffer) buffer).position(info.offset + (writeRaw ? 0 : 4));
        ((Buffer) buffer).limit(info.offset + info.size);
        // The sample still takes info.size bytes in total: four length bytes plus info.size - 4
        // bytes of data.
        if (!writeRaw) {
            // Replace the first four bytes of the sample with its length.
            ((Buffer) this.lengthBuffer).position(0);
            this.lengthBuffer.putInt(info.size - 4);
            ((Buffer) this.lengthBuffer).position(0);
            this.channel.write(this.lengthBuffer);
        }
        this.channel.write(buffer);
        this.totalBytes += (long) info.size;
        if (flushed) {
            this.outputStream.flush();
        }
        return flushed;
    }

    /**
     * Folds the tracks' time scales with Euclid's algorithm into their greatest common divisor;
     * with no tracks it returns 0. Example: 90000 and 44100 give remainders 44100, 1800, 900, then
     * 0, so the result is 900.
     */
    static long gcd(Mp4Movie movie) {
        long result;
        if (!movie.tracks.isEmpty()) {
            result = ((Mp4Track) movie.tracks.iterator().next()).timeScale;
        } else {
            result = 0L;
        }
        for (Mp4Track track : movie.tracks) {
            long value = track.timeScale;
            if (result != 0L) {
                long remainder = value % result;
                while (true) {
                    value = result;
                    result = remainder;
                    if (result == 0L) {
                        break;
                    }
                    remainder = value % result;
                }
            }
            // When the loop ends, value holds the divisor of the old result and this time scale.
            result = value;
        }
        return result;
    }
}
