/*
 * Drives an indeterminate progress indicator. A repeating animator sweeps animationFraction from 0
 * to 1 every 1800 ms. setAnimationFraction turns that fraction into four clamped, interpolated
 * segment-end positions and, after each repeat, recolors every segment with the next indicator
 * color. A second animator runs the current cycle on to 1, then cancels the repeat and reports the
 * end to the callback. finishAfterCurrentCycle does nothing until startAnimation has created that
 * second animator.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.Property;
import android.view.animation.Interpolator;

final class IndeterminateAnimator extends ProgressAnimatorBase<ObjectAnimator> {
    // Lets the ObjectAnimators drive setAnimationFraction().
    private static final Property<IndeterminateAnimator, Float> ANIMATION_FRACTION = new Property<IndeterminateAnimator, Float>(Float.class, "animationFraction") {
        public final Float get(IndeterminateAnimator object) {
            return Float.valueOf(object.animationFraction);
        }

        public final void set(IndeterminateAnimator object, Float value) {
            object.setAnimationFraction(value.floatValue());
        }
    };
    // Duration and start offset in ms of each of the four segment ends within one 1800 ms cycle.
    private static final int[] SEGMENT_DURATIONS = new int[]{533, 567, 850, 750};
    private static final int[] SEGMENT_START_DELAYS = new int[]{1267, 1000, 333, 0};
    float animationFraction;
    AnimatableDrawable.AnimationCallback callback = null;
    final IndicatorSpec colorSpec;
    private ObjectAnimator endAnimator;
    private final Interpolator[] interpolators;
    boolean pendingColorUpdate;
    ObjectAnimator repeatAnimator;
    int segmentIndex = 0;

    public IndeterminateAnimator(Context context, IndicatorColorSpec colorSpec) {
        super(2);
        this.colorSpec = colorSpec;
        // Loads one interpolator for each segment end, in the same order as SEGMENT_DURATIONS.
        this.interpolators = new Interpolator[]{InterpolatorLoader.loadInterpolator(context, 2130837513), InterpolatorLoader.loadInterpolator(context, 2130837514), InterpolatorLoader.loadInterpolator(context, 2130837515), InterpolatorLoader.loadInterpolator(context, 2130837516)};
    }

    public final void startAnimation() {
        if (this.repeatAnimator == null) {
            // Both animators are created only on the first start and reused by later starts.
            this.repeatAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0f, 1.0f});
            this.repeatAnimator.setDuration(1800);
            this.repeatAnimator.setInterpolator(null);
            // A repeat count of -1 is ValueAnimator.INFINITE, so this animator runs until it is
            // cancelled.
            this.repeatAnimator.setRepeatCount(-1);
            this.repeatAnimator.addListener(new AnimatorListenerAdapter() {
                public final void onAnimationRepeat(Animator animator) {
                    super.onAnimationRepeat(animator);
                    IndeterminateAnimator indeterminateAnimator = IndeterminateAnimator.this;
                    // Steps through the colors one per cycle and wraps around, for example 0, 1,
                    // 2, 0 with three colors; the flag makes the next frame apply the new color.
                    indeterminateAnimator.segmentIndex = (indeterminateAnimator.segmentIndex + 1) % IndeterminateAnimator.this.colorSpec.indicatorColors.length;
                    IndeterminateAnimator.this.pendingColorUpdate = true;
                }
            });
        }
        if (this.endAnimator == null) {
            // With a single value, the start comes from the property's current value;
            // finishAfterCurrentCycle sets explicit start and end values before each run anyway.
            this.endAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{1.0f});
            this.endAnimator.setDuration(1800);
            this.endAnimator.setInterpolator(null);
            this.endAnimator.addListener(new AnimatorListenerAdapter() {
                public final void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Stops the repeat so it cannot drive the fraction again after the final
                    // frame.
                    if (IndeterminateAnimator.this.repeatAnimator != null) {
                        IndeterminateAnimator.this.repeatAnimator.cancel();
                    }
                    if (IndeterminateAnimator.this.callback != null) {
                        IndeterminateAnimator.this.callback.onAnimationEnd(IndeterminateAnimator.this.drawable);
                    }
                }
            });
        }
        // Resets to the first color and segmentIndex 0 before every start.
        applyCurrentColor();
        this.repeatAnimator.start();
    }

    public final void cancelAnimationNow() {
        if (this.repeatAnimator != null) {
            this.repeatAnimator.cancel();
        }
    }

    public final void finishAfterCurrentCycle() {
        // Does nothing if the animation was never started or is already finishing.
        if (this.endAnimator != null && !this.endAnimator.isRunning()) {
            if (this.repeatAnimator != null) {
                this.repeatAnimator.cancel();
            }
            // When the drawable is hidden, the repeat is still cancelled, but no end animation
            // runs and the callback is not called.
            if (this.drawable.isVisible()) {
                this.endAnimator.setFloatValues(new float[]{this.animationFraction, 1.0f});
                // The time left is scaled to the rest of the cycle; for example, a fraction of
                // 0.25 gives 1800 × 0.75 = 1350 ms.
                this.endAnimator.setDuration((long) (1800.0f * (1.0f - this.animationFraction)));
                this.endAnimator.start();
            }
        }
    }

    public final void resetForNewStart() {
        // Only restores the first color; it starts nothing.
        applyCurrentColor();
    }

    public final void setAnimationEndCallback(AnimatableDrawable.AnimationCallback animationCallback) {
        this.callback = animationCallback;
    }

    public final void clearAnimationEndCallback() {
        this.callback = null;
    }

    private void applyCurrentColor() {
        // The color's own alpha is scaled by the drawable's alpha, so a fully opaque color on a
        // drawable with alpha 128 gets alpha 128.
        this.segmentIndex = 0;
        int alpha = this.drawable.getAlpha();
        int color = this.colorSpec.indicatorColors[0];
        color = ColorHelper.applyAlpha(color, (Color.alpha(color) * alpha) / 255);
        this.segmentColors[0] = color;
        this.segmentColors[1] = color;
    }

    final void setAnimationFraction(float fraction) {
        this.animationFraction = fraction;
        // For example, a fraction of 0.5 gives 900 ms. Segment 3 then computes 900/750 = 1.2,
        // segment 2 computes (900 − 333)/850 ≈ 0.67, and segments 0 and 1 compute negative inputs,
        // since they have not started yet.
        int elapsedTime = (int) (1800.0f * fraction);
        int index = 0;
        for (int segment = 0; segment < 4; segment++) {
            fraction = ((float) (elapsedTime - SEGMENT_START_DELAYS[segment])) / ((float) SEGMENT_DURATIONS[segment]);
            // Whatever the interpolator returns for inputs outside 0..1 is clamped, so segment
            // positions always stay between 0 and 1.
            this.segmentPositions[segment] = Math.max(0.0f, Math.min(1.0f, this.interpolators[segment].getInterpolation(fraction)));
        }
        // The color write happens here rather than in the repeat listener, so it lands on the
        // first frame of the new cycle.
        if (this.pendingColorUpdate) {
            int alpha = this.drawable.getAlpha();
            int color = this.colorSpec.indicatorColors[this.segmentIndex];
            color = ColorHelper.applyAlpha(color, (Color.alpha(color) * alpha) / 255);
            int[] colors = this.segmentColors;
            int length = colors.length;
            while (index < length) {
                colors[index] = color;
                index++;
            }
            this.pendingColorUpdate = false;
        }
        // Redraws the drawable with the new positions and colors.
        this.drawable.invalidateSelf();
    }
}
