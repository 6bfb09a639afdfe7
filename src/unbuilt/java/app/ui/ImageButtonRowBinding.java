package app.ui;

import android.view.View;
import android.widget.ImageButton;

public final class ImageButtonRowBinding implements setMaxEms {
    public final ImageButton button;
    public final ContainerLayout container;
    public final StatsBinding stats;
    private final ContainerLayout rootView;
    private setTrackTintMode firstToggle;
    private setTrackTintMode secondToggle;
    private setTrackTintMode thirdToggle;
    private RatingBarView ratingBar;
    private DetailRowBinding detailRow;

    /**
     * The two ContainerLayout arguments differ only by position: the first is the root returned
     * below and the fifth is the public container. The toggles bind first, second, third in
     * argument order.
     */
    public ImageButtonRowBinding(ContainerLayout view, ImageButton imageButton, StatsBinding statsBinding, setTrackTintMode toggleView, ContainerLayout view2, setTrackTintMode toggleView2, setTrackTintMode toggleView3, RatingBarView ratingBarView, DetailRowBinding detailRowBinding) {
        this.rootView = view;
        this.button = imageButton;
        this.stats = statsBinding;
        this.firstToggle = toggleView;
        this.container = view2;
        this.secondToggle = toggleView2;
        this.thirdToggle = toggleView3;
        this.ratingBar = ratingBarView;
        this.detailRow = detailRowBinding;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return this.rootView;
    }
}
