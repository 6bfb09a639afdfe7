/*
 * Sorts objects by a score from a MediaCodecUtil.ScoreProvider, with the highest score placed
 * first.
 */
package app.ui;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.Comparator;

// Orders items by descending score.
public final class ScoreComparator implements Comparator {
    private MediaCodecUtil.ScoreProvider scorer;

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        MediaCodecUtil.ScoreProvider provider = this.scorer;
        // Subtracting first from second flips the natural order: scores 5 and 3 give 3 - 5 = -2,
        // so the higher score comes first.
        return provider.getScore(second) - provider.getScore(first);
    }

    public ScoreComparator(MediaCodecUtil.ScoreProvider provider) {
        this.scorer = provider;
    }
}
