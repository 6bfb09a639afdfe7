/*
 * Forwards every click to TooltipGuideFragment.onRetry with the fragment captured at construction;
 * the clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    private TooltipGuideFragment fragment;

    public RetryClickListener(TooltipGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TooltipGuideFragment.onRetry(fragment);
    }
}
