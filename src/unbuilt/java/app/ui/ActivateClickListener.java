/*
 * Forwards every click to TooltipSearchFragment.onActivate with the fragment captured at
 * construction; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class ActivateClickListener implements View.OnClickListener {
    private TooltipSearchFragment fragment;

    public ActivateClickListener(TooltipSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TooltipSearchFragment.onActivate(fragment);
    }
}
