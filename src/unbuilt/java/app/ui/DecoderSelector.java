/*
 * Abstraction over decoder lookup by MIME type; DEFAULT forwards the MIME type and both flags
 * unchanged to MediaCodecUtil.getDecoderInfos.
 */
package app.ui;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

public interface DecoderSelector {
    public static final DecoderSelector DEFAULT = MediaCodecUtil::getDecoderInfos;

    List<DecoderInfo> getDecoderInfos(String mimeType, boolean firstFlag, boolean secondFlag) throws MediaCodecUtil.DecoderQueryException;
}
