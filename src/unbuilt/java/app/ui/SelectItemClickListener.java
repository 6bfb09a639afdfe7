/*
 * Forwards every click to ConfirmDialogFragment.onSelectItem with the fragment and the
 * CheckRowBinding captured at construction, so each listener serves one row; the clicked view is
 * ignored.
 */
package app.ui;

import android.view.View;

public final class SelectItemClickListener implements View.OnClickListener {
    private CheckRowBinding binding;
    private ConfirmDialogFragment fragment;

    public SelectItemClickListener(ConfirmDialogFragment fragment, CheckRowBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialogFragment.onSelectItem(fragment, binding);
    }
}
