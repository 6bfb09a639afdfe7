/*
 * Forwards every click to the static BeachAdvisoryFragment.onButtonClick with the fragment passed
 * at construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class BeachAdvisoryClickListener implements View.OnClickListener {
    private app.ui.BeachAdvisoryFragment fragment;

    public BeachAdvisoryClickListener(app.ui.BeachAdvisoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        app.ui.BeachAdvisoryFragment.onButtonClick(fragment);
    }
}
