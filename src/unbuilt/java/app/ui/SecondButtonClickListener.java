/*
 * Forwards every click to LocationPermissionFragment2.onSecondButtonClick with the fragment passed
 * at construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class SecondButtonClickListener implements View.OnClickListener {
    private app.ui.LocationPermissionFragment2 fragment;

    public SecondButtonClickListener(app.ui.LocationPermissionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        app.ui.LocationPermissionFragment2.onSecondButtonClick(fragment);
    }
}
