/*
 * Dialog click listener that holds a SplashFragment and calls SplashFragment.dismissAndExit with
 * it on any click.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Button listener of the app security update dialog.
 */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
    private SplashFragment fragment;

    public UpdateClickListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        // The clicked button index is ignored, so every button wired to this listener does the
        // same thing.
        SplashFragment.dismissAndExit(this.fragment);
    }
}
