/*
 * View binding for a video row whose root is a VideoPlayerView; UrlListAdapter passes the same
 * view as both root and videoView.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class VideoBinding implements ViewBinding {
    private final VideoPlayerView root;

    public final VideoPlayerView videoView;

    public VideoBinding(VideoPlayerView videoPlayerView, VideoPlayerView videoPlayerView2) {
        super();
        this.root = videoPlayerView;
        this.videoView = videoPlayerView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
