/*
 * Forwards every click to MessageFragment.onButtonClick with the fragment passed at construction;
 * the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class FourthButtonClickListener implements View.OnClickListener {
    private app.ui.MessageFragment fragment;

    public FourthButtonClickListener(app.ui.MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        app.ui.MessageFragment.onButtonClick(fragment);
    }
}
