/*
 * Routes a click on the dialog button it is attached to into LocationDetailsFragment.onConfirm for
 * the stored fragment; the dialog and the button index are not passed on.
 */
package app.ui;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    private LocationDetailsFragment fragment;

    public ConfirmDialogListener(LocationDetailsFragment locationDetailsFragment) {
        this.fragment = locationDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LocationDetailsFragment.onConfirm(fragment);
    }
}
