/*
 * Audio processor that rebuilds each PCM frame from a chosen list of input channels, so channels
 * can be reordered, dropped or repeated. onConfigure checks channelMap against the input format.
 * The map is copied into activeChannelMap only on flush, so write always uses the map from the
 * last flush.
 */
package app.ui;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.ByteBuffer;

public final class ChannelMapAudioProcessor extends AudioProcessorBase {
    private int[] activeChannelMap;
    public int[] channelMap;

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        int[] map = this.channelMap;
        if (map == null) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        // Only encoding 2 is accepted, and write treats every sample as a 2-byte short. Example:
        // stereo input with map {1, 0} counts as a change and gives 2 output channels, while {0,
        // 1} keeps the layout and returns NOT_SET.
        if (format.encoding == 2) {
            boolean changed = format.channelCount != map.length;
            int i = 0;
            while (i < map.length) {
                int channel = map[i];
                if (channel < format.channelCount) {
                    changed |= channel != i;
                    i++;
                } else {
                    // A map entry that points past the input channel count makes the format
                    // unhandled.
                    throw new AudioProcessor.UnhandledAudioFormatException(format);
                }
            }
            return changed ? new AudioProcessor.AudioFormat(format.sampleRate, map.length, 2) : AudioProcessor.AudioFormat.NOT_SET;
        }
        throw new AudioProcessor.UnhandledAudioFormatException(format);
    }

    @Override
    public final void write(ByteBuffer byteBuffer) {
        int[] map = this.activeChannelMap;
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Output size is the input frame count times the output frame size; for example, 400 bytes
        // of stereo input at 4 bytes per frame with a one-entry map gives 100 frames of 2 bytes,
        // which is 200 bytes.
        ByteBuffer output = replaceOutputBuffer((((limit - position) / inputFormat.bytesPerFrame) * outputFormat.bytesPerFrame));
        while (position < limit) {
            for (int i : map) {
                // i + i is the byte offset of channel i's 2-byte sample within the frame.
                output.putShort(byteBuffer.getShort(position + (i + i)));
            }
            position += inputFormat.bytesPerFrame;
        }
        byteBuffer.position(limit);
        output.flip();
    }

    @Override
    protected final void onFlush() {
        this.activeChannelMap = this.channelMap;
    }

    @Override
    protected final void onReset() {
        this.activeChannelMap = null;
        this.channelMap = null;
    }
}
