/*
 * Stores references supplied by the caller: a close button, four nested objects of project types,
 * a footer ContainerLayout, a scroll view and seven private TextViews. Nothing is looked up or
 * inflated here, and getRoot returns the first argument.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.core.widget.NestedScrollView;

public final class PlayerControlsBinding implements ViewBinding {

    private final ContainerLayout rootView;

    public final ImageButton btnClose;

    public final BannerHolder banner;

    public final HourlyItemBinding hourly;

    public final ActionRowHolder action;

    public final ContactRowHolder contact;

    /**
     * footer has the same type as rootView, so the two can be swapped in a constructor call
     * without a compile error.
     */
    public final ContainerLayout footer;

    private NestedScrollView scrollView;

    private TextView elapsedTime;

    private TextView totalTime;

    private TextView title;

    private TextView artist;

    private TextView album;

    private TextView status;

    private TextView error;

    /**
     * The seven trailing TextViews (elapsedTime through error) are private and matched only by
     * position, so they must come in exactly this order; none of the arguments is checked for
     * null.
     */
    public PlayerControlsBinding(ContainerLayout rootView,
            ImageButton btnClose, BannerHolder banner, HourlyItemBinding hourly,
            ActionRowHolder action, ContactRowHolder contact,
            ContainerLayout footer, NestedScrollView scrollView, TextView elapsedTime,
            TextView totalTime, TextView title, TextView artist,
            TextView album, TextView status, TextView error
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.banner = banner;
        this.hourly = hourly;
        this.action = action;
        this.contact = contact;
        this.footer = footer;
        this.scrollView = scrollView;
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
