/*
 * An activity result contract that opens MediaViewerActivity on a list of media at a starting
 * position and reads back a list of URL strings. createIntent takes an In holding the media and
 * the position. parseResult returns the "extra_urls" string list from the returned intent.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import sg.gov.brametro.entity.Media;

public final class MediaGalleryIntentFactory extends ActivityResultContract {

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // resultCode is ignored: any returned intent carrying the extra yields its list, and a
        // null intent yields null.
        return intent != null ? intent.getStringArrayListExtra("extra_urls") : null;
    }

    @Override
    public final Intent createIntent(Context context, Object inputObject) {
        In input = (In) inputObject;
        Intrinsics.checkNotNullParameter(context, "");
        MediaViewerActivity.Companion companion = MediaViewerActivity.Companion;
        // A null input opens the viewer with an empty list at position 0.
        ArrayList<Media> media = input != null ? input.media : null;
        if (media == null) media = new ArrayList<>();
        return companion.newIntentWithMode(context, media, input != null ? input.position : 0, 1);
    }

    /**
     * Launch input; equality and hash cover both the media list and the position, so equal lists
     * at different positions are different inputs.
     */
    public static final class In {

        final ArrayList<Media> media;
        final int position;

        public In(ArrayList<Media> media, int position) {
            Intrinsics.checkNotNullParameter(media, "");
            this.media = media;
            this.position = position;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof MediaGalleryIntentFactory.In)) return false;

            MediaGalleryIntentFactory.In that = (MediaGalleryIntentFactory.In) other;

            if (!Intrinsics.areEqual(this.media, that.media)) return false;

            return this.position == that.position;
        }

        @Override
        public final int hashCode() {
            // Combines the two as 31 * list hash + position; e.g. a list hashing to 2 at position
            // 5 gives 67.
            return (this.media.hashCode() * 31) + Integer.hashCode(this.position);
        }

        @Override
        public final String toString() {
            return "In(media=" + this.media + ", position=" + this.position + ')';
        }
    }
}
