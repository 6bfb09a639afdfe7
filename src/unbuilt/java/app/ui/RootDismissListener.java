/*
 * Dialog dismiss listener that holds a SplashFragment and, once the rooted-device warning closes,
 * calls SplashFragment.onDialogDismissed with it.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Dismiss listener of the rooted-device warning dialog.
 */
public final class RootDismissListener implements DialogInterface.OnDismissListener {
    private SplashFragment fragment;

    public RootDismissListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface d) {
        // Runs on every dismissal, whether the button was pressed or the dialog was closed some
        // other way.
        SplashFragment.onDialogDismissed(this.fragment);
    }
}
