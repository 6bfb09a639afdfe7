/*
 * Dialog button listener that sends every click, whichever button was pressed, to
 * MainActivity.onDialogClick with the activity captured at construction.
 */
package app.ui;

import android.content.DialogInterface;

import sg.gov.brametro.ui.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    public DialogClickListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int buttonId) {
        // buttonId is ignored, so positive, negative and neutral buttons all act the same.
        MainActivity.onDialogClick(this.activity);
    }
}
