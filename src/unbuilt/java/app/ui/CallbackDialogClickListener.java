package app.ui;

import android.content.DialogInterface;

import sg.gov.brametro.ui.MainActivity;

/**
 * Forwards the click to MainActivity.onCallbackDialogClick with the stored callback. Which dialog
 * and button fired is ignored.
 */
public final class CallbackDialogClickListener implements DialogInterface.OnClickListener {
    private DialogCallback callback;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.onCallbackDialogClick(this.callback);
    }

    public CallbackDialogClickListener(DialogCallback dialogCallback) {
        this.callback = dialogCallback;
    }
}
