/*
 * Click listener that forwards every click to LocationsFragment.handleParentActionClick for the
 * fragment given at construction.
 */
package app.ui;

import android.view.View;

public final class ParentActionClickListener implements View.OnClickListener {
    private LocationsFragment fragment;

    public ParentActionClickListener(LocationsFragment locationsFragment) {
        this.fragment = locationsFragment;
    }

    @Override
    public final void onClick(View view) {
        LocationsFragment.handleParentActionClick(this.fragment);
    }
}
