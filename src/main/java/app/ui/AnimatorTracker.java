/*
 * Keeps a list of value-array and animator pairs, a selected entry and a reference to the animator
 * that is currently running. The end listener is attached to animators from outside this class,
 * and it drops the running reference when that animator finishes.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker {
    public final ArrayList<Entry> entries = new ArrayList<>();
    public Entry current = null;
    public ValueAnimator runningAnimator = null;

    public static final class Entry {
        public final int[] values;
        public final ValueAnimator animator;

        public Entry(int[] values, ValueAnimator animator) {
            this.values = values;
            this.animator = animator;
        }
    }

    // Clears the running animator once it finishes.
    public final Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public final void onAnimationEnd(Animator animator) {
            AnimatorTracker tracker = AnimatorTracker.this;
            // Compares by identity, so an end callback from an animator that has since been
            // replaced leaves the newer running animator in place.
            if (tracker.runningAnimator == animator) {
                tracker.runningAnimator = null;
            }
        }
    };
}
