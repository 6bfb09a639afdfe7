/*
 * Click listener that keeps one HomeFragment and routes every click to
 * HomeFragment.onMediaItemClicked, whichever view fired.
 */
package app.ui;

import android.view.View;

public final class MediaItemClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    public MediaItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        HomeFragment.onMediaItemClicked(this.fragment);
    }
}
