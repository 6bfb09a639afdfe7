/*
 * Forwards any click on the view it is attached to into TripListFragment.handleClick for the
 * fragment given at construction.
 */
package app.ui;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    private TripListFragment fragment;

    public ClickListener(TripListFragment tripListFragment) {
        this.fragment = tripListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TripListFragment.handleClick(this.fragment);
    }
}
