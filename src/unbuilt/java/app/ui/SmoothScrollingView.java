/*
 * Provides a helper view that turns off its own measuring. It reapplies layout features when it is
 * attached, when its visibility changes and when its elevation changes. Applying them passes the
 * HelperContainer to applyToContainer. After layout it sets its own widget's width and height to
 * zero, so the helper itself takes up no space in the container.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SmoothScrollingView extends HelperView {
    public SmoothScrollingView(Context context) {
        super(context);
    }

    public SmoothScrollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothScrollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onInitView(AttributeSet attrs) {
        super.onInitView(attrs);
        // This is set after super.onInitView, so the value false is the one that remains after
        // base initialization.
        this.useViewMeasure = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The super call runs first, so features are applied once the base attachment is complete.
        this.applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.applyLayoutFeatures();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        this.applyLayoutFeatures();
    }

    @Override
    protected final void onApplyLayoutFeatures(HelperContainer container) {
        this.applyToContainer(container);
    }

    @Override
    public final void updatePostLayout() {
        // Collapse the helper's own widget to zero size.
        HelperContainer.LayoutParams layoutParams =
                (HelperContainer.LayoutParams) this.getLayoutParams();
        // The cast expects HelperContainer.LayoutParams; any other layout params throw
        // ClassCastException here.
        layoutParams.widget.setWidth(0);
        layoutParams.widget.setHeight(0);
    }
}
