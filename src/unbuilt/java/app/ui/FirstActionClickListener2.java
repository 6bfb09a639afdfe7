/*
 * Forwards every click to ToolbarView.onFirstActionClick with the toolbar passed at construction;
 * the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class FirstActionClickListener2 implements View.OnClickListener {
    private app.ui.ToolbarView toolbar;

    public FirstActionClickListener2(app.ui.ToolbarView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        app.ui.ToolbarView.onFirstActionClick(toolbar);
    }
}
