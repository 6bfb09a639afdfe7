package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import android.widget.ProgressBar;

/**
 * Only the play button, the banner, hourly, action row, contact and footer holders are public;
 * progress and the seven text views stay private.
 */
public final class PlayerControlsBinding implements ViewBinding {

    private final ContainerLayout rootView;

    public final ImageButton playButton;

    public final BannerHolder banner;

    public final HourlyItemBinding hourly;

    public final ActionRowHolder actionRow;

    public final ContactRowHolder contact;

    public final ContainerLayout footer;

    private ProgressBar progress;

    private TextView elapsedTime;

    private TextView totalTime;

    private TextView title;

    private TextView artist;

    private TextView album;

    private TextView status;

    private TextView error;

    /**
     * rootView and footer are both HeaderLayout, and seven TextViews follow in a row, so a
     * misordered argument compiles and binds the wrong view.
     */
    public PlayerControlsBinding(ContainerLayout rootView,
            ImageButton playButton, BannerHolder banner, HourlyItemBinding hourly,
            ActionRowHolder actionRow, ContactRowHolder contact,
            ContainerLayout footer, ProgressBar progress, TextView elapsedTime,
            TextView totalTime, TextView title, TextView artist,
            TextView album, TextView status, TextView error
    ) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.banner = banner;
        this.hourly = hourly;
        this.actionRow = actionRow;
        this.contact = contact;
        this.footer = footer;
        this.progress = progress;
        this.elapsedTime = elapsedTime;
        this.totalTime = totalTime;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.status = status;
        this.error = error;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
