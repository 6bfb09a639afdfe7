/*
 * Forwards every click to LocationPermissionFragment2.onFirstButtonClick with the fragment passed
 * at construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class FirstButtonClickListener implements View.OnClickListener {
    private app.ui.LocationPermissionFragment2 fragment;

    public FirstButtonClickListener(app.ui.LocationPermissionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        app.ui.LocationPermissionFragment2.onFirstButtonClick(fragment);
    }
}
