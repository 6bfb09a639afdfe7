package app.ui;

import android.view.View;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.Guideline;

public final class ImageButtonRowBinding implements setMaxEms {
    public final ImageButton button;
    public final ContainerLayout container;
    public final StatsBinding stats;
    private final ContainerLayout rootView;
    private Guideline firstToggle;
    private Guideline secondToggle;
    private Guideline thirdToggle;
    private RatingBarView ratingBar;
    private DetailRowBinding detailRow;

    /**
     * The two ContainerLayout arguments differ only by position: the first is the root returned
     * below and the fifth is the public container. The toggles bind first, second, third in
     * argument order.
     */
    public ImageButtonRowBinding(ContainerLayout view, ImageButton imageButton, StatsBinding statsBinding, Guideline toggleView, ContainerLayout view2, Guideline toggleView2, Guideline toggleView3, RatingBarView ratingBarView, DetailRowBinding detailRowBinding) {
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
