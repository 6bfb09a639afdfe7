/*
 * Answers a dialog button click by calling CalendarPermissionHandler.requestPermission for the
 * stored EventsFragment, whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    private EventsFragment fragment;

    public DialogConfirmListener(EventsFragment eventsFragment) {
        this.fragment = eventsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CalendarPermissionHandler.requestPermission(fragment);
    }
}
