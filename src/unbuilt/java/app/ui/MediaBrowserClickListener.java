/*
 * Click listener that keeps one HomeFragment and routes every click to
 * HomeFragment.onMediaBrowserClicked, whichever view fired.
 */
package app.ui;

import android.view.View;

public final class MediaBrowserClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    public MediaBrowserClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        HomeFragment.onMediaBrowserClicked(this.fragment);
    }
}
