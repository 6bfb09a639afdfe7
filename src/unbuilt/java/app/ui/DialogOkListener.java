/*
 * Calls ClearDataFragment.clearData when the dialog button it is registered on is pressed. The
 * button index is ignored, so any button using this listener clears the data.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    private ClearDataFragment fragment;

    public DialogOkListener(ClearDataFragment clearDataFragment) {
        this.fragment = clearDataFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClearDataFragment.clearData(this.fragment);
    }
}
