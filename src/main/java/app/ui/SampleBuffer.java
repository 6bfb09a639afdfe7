/*
 * ExoPlayer decoder input buffer extended with a public long field, subsampleOffsetUs.
 */
package app.ui;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class SampleBuffer extends DecoderInputBuffer {
    public long subsampleOffsetUs;

    public SampleBuffer() {
        super(1);
    }
}
