/*
 * Forwards every click to ToolbarView.onSecondActionClick with the toolbar passed at construction;
 * the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class SecondActionClickListener3 implements View.OnClickListener {
    private app.ui.ToolbarView toolbar;

    public SecondActionClickListener3(app.ui.ToolbarView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        app.ui.ToolbarView.onSecondActionClick(toolbar);
    }
}
