/*
 * Click handler that forwards each tap to RainRadarFragment.onFirstModelClick, passing the
 * fragment given at construction.
 */
package app.ui;

import android.view.View;

public final class FirstModelClickListener implements View.OnClickListener {
    private RainRadarFragment fragment;

    public FirstModelClickListener(RainRadarFragment rainRadarFragment) {
        this.fragment = rainRadarFragment;
    }

    @Override
    public final void onClick(View view) {
        RainRadarFragment.onFirstModelClick(this.fragment);
    }
}
