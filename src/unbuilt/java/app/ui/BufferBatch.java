/*
 * Merges successive DecoderInputBuffer inputs into this one by copying their bytes into its own
 * write buffer. append returns false when an input must start a new batch. The
 * IconCompatParcelizer() override zeroes count after the superclass version runs.
 */
package app.ui;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class BufferBatch extends DecoderInputBuffer {
    public int count;
    public long lastTimeUs;
    public int maxCount = 32;

    public BufferBatch() {
        super(2);
    }

    @Override
    public final void IconCompatParcelizer() {
        super.IconCompatParcelizer();
        this.count = 0;
    }

    public final boolean append(DecoderInputBuffer decoderInputBuffer) {
        // Inputs for which AudioAttributesCompatParcelizer() is true, or that have bit 0x10000000
        // or bit 4 set in IconCompatParcelizer, throw IllegalArgumentException rather than
        // returning false.
        if (!decoderInputBuffer.AudioAttributesCompatParcelizer()) {
            if ((decoderInputBuffer.IconCompatParcelizer & 268435456) == 0) {
                if ((decoderInputBuffer.IconCompatParcelizer & 4) == 0) {
                    int i = this.count;
                    if (i > 0) {
                        // A second or later input ends the batch when count has reached maxCount,
                        // or when its Integer.MIN_VALUE bit differs from this batch's.
                        if (i >= this.maxCount || ((decoderInputBuffer.IconCompatParcelizer & Integer.MIN_VALUE) == Integer.MIN_VALUE) != ((IconCompatParcelizer & Integer.MIN_VALUE) == Integer.MIN_VALUE)) {
                            return false;
                        }
                        ByteBuffer byteBuffer = decoderInputBuffer.write;
                        // Size cap of 3,072,000 bytes: with 3,000,000 already written, an input
                        // with 80,000 remaining gives 3,080,000 and is refused. The check is
                        // skipped when either buffer is null.
                        if (!(byteBuffer == null || this.write == null || this.write.position() + byteBuffer.remaining() <= 3072000)) {
                            return false;
                        }
                    }
                    i = this.count;
                    this.count = i + 1;
                    // The first input sets MediaBrowserCompatItemReceiver, and sets
                    // IconCompatParcelizer to 1 if its bit 1 is set.
                    if (i == 0) {
                        this.MediaBrowserCompatItemReceiver = decoderInputBuffer.MediaBrowserCompatItemReceiver;
                        if ((decoderInputBuffer.IconCompatParcelizer & 1) == 1) {
                            this.IconCompatParcelizer = 1;
                        }
                    }
                    if ((decoderInputBuffer.IconCompatParcelizer & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                        this.IconCompatParcelizer = Integer.MIN_VALUE;
                    }
                    ByteBuffer byteBuffer2 = decoderInputBuffer.write;
                    if (byteBuffer2 != null) {
                        RemoteActionCompatParcelizer(byteBuffer2.remaining());
                        this.write.put(byteBuffer2);
                    }
                    this.lastTimeUs = decoderInputBuffer.MediaBrowserCompatItemReceiver;
                    return true;
                }
                throw new IllegalArgumentException();
            }
            throw new IllegalArgumentException();
        }
        throw new IllegalArgumentException();
    }
}
