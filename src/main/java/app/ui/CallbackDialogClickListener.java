/*
 * Dialog click listener that passes its stored callback to MainActivity.onCallbackDialogClick.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sg.gov.brametro.ui.MainActivity;

public final class CallbackDialogClickListener implements DialogInterface.OnClickListener {
    private Function0<Unit> callback;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are dropped, so every button this listener is attached to
        // acts the same.
        MainActivity.onCallbackDialogClick(this.callback);
    }

    public CallbackDialogClickListener(Function0<Unit> dialogCallback) {
        this.callback = dialogCallback;
    }
}
