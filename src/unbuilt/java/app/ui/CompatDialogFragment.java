/*
 * Dialog fragment that builds a CompatDialog with the fragment's theme and turns the standard
 * dialog styles into window features on it.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

public class CompatDialogFragment extends androidx.fragment.app.DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new CompatDialog(this.requireContext(), this.getTheme());
    }

    /**
     * Styles 1 and 2 request window feature 1, no title. Style 3 first adds the window flags and
     * then, having no break, falls through to the same request. Other styles change nothing, and a
     * dialog that is not a CompatDialog gets the framework's own setup.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof CompatDialog) {
            CompatDialog compatDialog = (CompatDialog)dialog;
            switch(style) {
                case 3:
                    // FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE
                    dialog.getWindow().addFlags(24);
                case 1:
                case 2:
                    compatDialog.requestSupportFeature(1);
                    return;
                default:
                    return;
            }
        } else {
            super.setupDialog(dialog, style);
        }
    }
}
