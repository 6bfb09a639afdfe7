/*
 * Keeps an ordered list of tracks, where each list position is the track's index. addTrack appends
 * a track that knows its own index and returns that index. deliverOutputBuffer routes a sample to
 * the track at a given index.
 */
package app.ui;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayList;

public final class TrackRegistry {
    java.io.File outputFile;
    DefaultTrackType trackType = DefaultTrackType.DEFAULT;
    ArrayList<TrackInfo> tracks = new ArrayList<>();

    final void deliverOutputBuffer(int index, long presentationTimeUs, MediaCodec.BufferInfo bufferInfo) {
        // Negative or too-large indices are dropped without an error.
        if (index >= 0 && index < this.tracks.size()) {
            this.tracks.get(index).addSample(presentationTimeUs,  bufferInfo);
        }
    }

    final int addTrack(MediaFormat mediaFormat, boolean isKeyframe) {
        ArrayList<TrackInfo> arrayList = this.tracks;
        // The size before appending becomes the new track's index; with two existing tracks, the
        // new one gets index 2, which is what the method returns.
        arrayList.add(new TrackInfo(arrayList.size(), mediaFormat, isKeyframe));
        return this.tracks.size() - 1;
    }
}
