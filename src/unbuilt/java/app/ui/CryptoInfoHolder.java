/*
 * Holds the decryption parameters for a sample next to a platform MediaCodec.CryptoInfo, and on
 * SDK 24 or higher a PatternHolder that pairs that same CryptoInfo with a Pattern.
 */
package app.ui;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public byte[] key;
    public int[] numBytesOfClearData;
    public int numSubSamples;
    public int[] numBytesOfEncryptedData;
    public int mode;
    public byte[] iv;
    public int sampleCount;
    public int offset;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    /**
     * MediaCodec.CryptoInfo.Pattern exists only from API level 24, so below that this field is
     * null.
     */
    public final PatternHolder patternHolder = PlatformUtil.SDK_INT >= 24 ? new PatternHolder(cryptoInfo, (byte) 0) : null;

    public static final class PatternHolder {
        public final MediaCodec.CryptoInfo.Pattern pattern;
        public final MediaCodec.CryptoInfo cryptoInfo;

        PatternHolder(MediaCodec.CryptoInfo cryptoInfo, byte b) {
            this(cryptoInfo);
        }

        private PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // The pattern starts with zero encrypted blocks and zero skipped blocks.
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
    }
}
