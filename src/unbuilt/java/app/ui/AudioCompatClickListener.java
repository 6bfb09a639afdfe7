/*
 * Click listener that keeps one HomeFragment and routes every click to
 * HomeFragment.onAudioCompatClicked, whichever view fired.
 */
package app.ui;

import android.view.View;

public final class AudioCompatClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    public AudioCompatClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        HomeFragment.onAudioCompatClicked(this.fragment);
    }
}
