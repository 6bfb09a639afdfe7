/*
 * A FrameLayout that paints an OverlayDrawable over its children. Construction configures the
 * drawable from XML attributes or from defaults. Layout stretches it to the view's full size.
 * Attaching to the window starts its animation, and detaching cancels a started animator.
 * dispatchDraw draws it after the children, so it sits on top.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class OverlayLayout extends FrameLayout {

    private final Paint overlayPaint = new Paint();
    private final OverlayDrawable overlay;
    private boolean drawOverlay = true;
    public OverlayLayout(Context c) {
        super(c);
        overlay = new OverlayDrawable();
        initialize(c, null);
    }

    public OverlayLayout(Context c, AttributeSet attrs) {
        super(c, attrs);
        overlay = new OverlayDrawable();
        initialize(c, attrs);
    }

    public OverlayLayout(Context c, AttributeSet attrs, int mountByte) {
        super(c, attrs, mountByte);
        overlay = new OverlayDrawable();
        initialize(c, attrs);
    }

    private void initialize(Context c, AttributeSet attrs) {
        // Clears the will-not-draw flag that ViewGroups set by default.
        setWillNotDraw(false);
        // Setting this view as the drawable's callback lets the drawable request redraws;
        // verifyDrawable accepts it, so those requests take effect.
        overlay.setCallback(this);
        // With no attributes, the default builder is used and no styled array is obtained.
        if (attrs == null) {
            applyState(new OverlayConfig.DefaultBuilder().build());
            return;
        }

        TypedArray a = c.obtainStyledAttributes(attrs, OverlayStyleable.Layout.ATTRS, 0, 0);
        try {
            int mountedByte = OverlayStyleable.Layout.ATTR_INDEX;
            // attribute 4 picks the alternate builder when set to true
            applyState((a.hasValue(4) && a.getBoolean(4, false)
                    ? new OverlayConfig.AlternateBuilder() : new OverlayConfig.DefaultBuilder())
                    .loadAttributes(a).build());
        } finally {
            // Recycling in finally returns the TypedArray even if loading the attributes throws.
            a.recycle();
        }
    }

    private OverlayLayout applyState(OverlayConfig raz) {
        overlay.setConfig(raz);

        // A hardware layer is used only when the config asks for one; a null config falls back to
        // no layer.
        if (raz != null && raz.useHardwareLayer) {
            setLayerType(View.LAYER_TYPE_HARDWARE, overlayPaint);
        } else {
            setLayerType(View.LAYER_TYPE_NONE, null);
        }
        return this;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final int width = getWidth();
        final int height = getHeight();

        // The bounds cover the whole view, from the origin to the current width and height.
        overlay.setBounds(0, 0, width, height);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        overlay.maybeStartAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stop a running animation once detached.
        OverlayDrawable mask = this.overlay;
        if (mask.animator != null) {
            ValueAnimator animator = mask.animator;
            if (animator != null && animator.isStarted()) {
                mask.animator.cancel();
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The children draw first, so the overlay is painted over them.
        super.dispatchDraw(canvas);

        if(drawOverlay) {
            overlay.draw(canvas);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == overlay;
    }
}
