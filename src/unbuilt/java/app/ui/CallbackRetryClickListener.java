package app.ui;

import android.content.DialogInterface;

import sg.gov.brametro.ui.MainActivity;

/**
 * Forwards the click to MainActivity.onCallbackRetryClick with the stored callback. Which dialog
 * and button fired is ignored.
 */
public final class CallbackRetryClickListener implements DialogInterface.OnClickListener {
    private DialogCallback callback;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.onCallbackRetryClick(this.callback);
    }

    public CallbackRetryClickListener(DialogCallback dialogCallback) {
        this.callback = dialogCallback;
    }
}
