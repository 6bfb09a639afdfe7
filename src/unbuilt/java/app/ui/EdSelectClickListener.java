/*
 * Click listener that keeps one HazeMapFragment and routes every click to
 * HazeMapFragment.onSelectClicked, whichever view fired.
 */
package app.ui;

import android.view.View;

public final class EdSelectClickListener implements View.OnClickListener {
    private HazeMapFragment fragment;

    public EdSelectClickListener(HazeMapFragment hazeMapFragment) {
        this.fragment = hazeMapFragment;
    }

    public final void onClick(View view) {
        HazeMapFragment.onSelectClicked(this.fragment);
    }
}
