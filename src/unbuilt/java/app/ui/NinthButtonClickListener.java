/*
 * Forwards every click to OptionSelectorView.onFirstOptionClick with the selector passed at
 * construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class NinthButtonClickListener implements View.OnClickListener {
    private app.ui.OptionSelectorView selector;

    public NinthButtonClickListener(app.ui.OptionSelectorView selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        app.ui.OptionSelectorView.onFirstOptionClick(selector);
    }
}
