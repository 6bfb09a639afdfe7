/*
 * Click listener bound to one HomeFragment that forwards every click to the static
 * HomeFragment.onAudioAttributesClicked, ignoring the view.
 */
package app.ui;

import android.view.View;

public final class AudioAttributesClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    public AudioAttributesClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        HomeFragment.onAudioAttributesClicked(this.fragment);
    }
}
