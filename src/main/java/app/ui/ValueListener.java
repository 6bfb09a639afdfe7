/*
 * Scroll listener for a NestedScrollView that passes only the new vertical scroll offset to the
 * feedback fragment's static updateValue.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

public final class ValueListener implements NestedScrollView.OnScrollChangeListener {
    private FeedbackFragment fragment;

    public ValueListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The horizontal offset and both previous offsets are dropped.
        FeedbackFragment.updateValue(this.fragment, scrollY);
    }
}
