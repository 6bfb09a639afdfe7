/*
 * Forwards every click to TooltipSearchFragment.onValueClick with the fragment and the fixed
 * string captured at construction; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class ValueClickListener implements View.OnClickListener {
    private TooltipSearchFragment fragment;
    private String value;

    public ValueClickListener(TooltipSearchFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        TooltipSearchFragment.onValueClick(fragment, value);
    }
}
