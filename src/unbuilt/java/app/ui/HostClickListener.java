/*
 * Forwards every click to ConfirmDialogFragment.onHostClick with the fragment captured at
 * construction; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
    private ConfirmDialogFragment fragment;
    public HostClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        ConfirmDialogFragment.onHostClick(fragment);
    }
}
