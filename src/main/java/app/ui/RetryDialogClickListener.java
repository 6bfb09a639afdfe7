/*
 * Dialog click listener that calls MainActivity.onRetryDialogClick with the activity given at
 * construction.
 */
package app.ui;

import android.content.DialogInterface;

import sg.gov.brametro.ui.MainActivity;

public final class RetryDialogClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    public RetryDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, and the activity is passed on without any check.
        MainActivity.onRetryDialogClick(this.activity);
    }
}
