/*
 * Click listener bound to one HeatStressFragment that forwards every click to the static
 * HeatStressFragment.onAudioClicked, ignoring the view.
 */
package app.ui;

import android.view.View;

public final class AudioClickListener implements View.OnClickListener {
    private HeatStressFragment fragment;

    public AudioClickListener(HeatStressFragment heatStressFragment) {
        this.fragment = heatStressFragment;
    }

    public final void onClick(View view) {
        HeatStressFragment.onAudioClicked(this.fragment);
    }
}
