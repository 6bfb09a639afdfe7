/*
 * Forwards every click to TooltipGuideFragment.onDismiss with the fragment captured at
 * construction; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    private TooltipGuideFragment fragment;

    public DismissClickListener(TooltipGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TooltipGuideFragment.onDismiss(fragment);
    }
}
