/*
 * Calls CalendarPermissionHandler.onConfirm with the stored EventsFragment for any dialog button
 * this listener is attached to; the dialog and which are ignored.
 */
package app.ui;

import android.content.DialogInterface;

public final class ConfirmDialogListener2 implements DialogInterface.OnClickListener {
    private EventsFragment fragment;

    public ConfirmDialogListener2(EventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CalendarPermissionHandler.onConfirm(this.fragment);
    }
}
