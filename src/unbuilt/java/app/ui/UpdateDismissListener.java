/*
 * Dialog dismiss listener that holds a SplashFragment and calls SplashFragment.retryStartup with
 * it when the dialog closes.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Dismiss listener of the app security update dialog.
 */
public final class UpdateDismissListener implements DialogInterface.OnDismissListener {
    private SplashFragment fragment;

    public UpdateDismissListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal of the dialog, whichever way it was closed.
        SplashFragment.retryStartup(this.fragment);
    }
}
