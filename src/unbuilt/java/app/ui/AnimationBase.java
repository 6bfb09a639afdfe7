/*
 * Abstract base for animations driven by an Android Animator type, declaring start, cancel, reset,
 * initialize and value-computation steps for subclasses and holding a listener target plus float
 * and colour buffers sized per animated entry.
 */
package app.ui;

import android.animation.Animator;

abstract class AnimationBase<T extends Animator> {
    protected final int[] colors;
    protected AnimationTarget listener;
    protected final float[] values;

    public abstract void cancel();

    abstract void computeValues();

    abstract void initialize();

    abstract void reset();

    public abstract void setUpdateListener(AnimatableCompat.Callback callback);

    public abstract void start();

    protected AnimationBase(int count) {
        // Each entry gets two floats and one colour, so a count of 3 gives six floats and three
        // colours.
        this.values = new float[(count << 1)];
        this.colors = new int[count];
    }

    protected final void setListener(AnimationTarget target) {
        this.listener = target;
    }
}
