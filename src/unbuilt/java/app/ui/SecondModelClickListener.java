/*
 * Click handler that forwards each tap to RainRadarFragment.onSecondModelClick, passing the
 * fragment given at construction.
 */
package app.ui;

import android.view.View;

public final class SecondModelClickListener implements View.OnClickListener {
    private RainRadarFragment fragment;

    public SecondModelClickListener(RainRadarFragment rainRadarFragment) {
        this.fragment = rainRadarFragment;
    }

    @Override
    public final void onClick(View view) {
        RainRadarFragment.onSecondModelClick(this.fragment);
    }
}
