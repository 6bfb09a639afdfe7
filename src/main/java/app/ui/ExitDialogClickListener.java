/*
 * Dialog click listener that calls MainActivity.onExitDialogClick with the activity given at
 * construction.
 */
package app.ui;

import android.content.DialogInterface;

import sg.gov.brametro.ui.MainActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    public ExitDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, and the activity is passed on without any check.
        MainActivity.onExitDialogClick(this.activity);
    }
}
