/*
 * Scores codecs by name for MediaCodecUtil: names starting with OMX.google or c2.android get 1,
 * the raw MTK audio decoder gets -1 only below SDK 26, and every other codec gets 0.
 */
package app.ui;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

public final class DecoderScoreProvider implements MediaCodecUtil.ScoreProvider {
    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider
    public final int getScore(Object obj) {
        String str = ((CodecInfo) obj).name;
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        return (PlatformUtil.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }
}
