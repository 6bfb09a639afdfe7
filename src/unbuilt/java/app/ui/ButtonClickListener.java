/*
 * Forwards every click to ReportIssueFragment.onButtonClick with the stored fragment, ignoring
 * which view was clicked.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    private ReportIssueFragment fragment;

    public ButtonClickListener(ReportIssueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ReportIssueFragment.onButtonClick(this.fragment);
    }
}
