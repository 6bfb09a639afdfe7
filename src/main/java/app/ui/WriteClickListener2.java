/*
 * Click listener that forwards every click to LocationSearchFragment.clearSearch for the fragment
 * given at construction.
 */
package app.ui;

import android.view.View;

public final class WriteClickListener2 implements View.OnClickListener {
    private LocationSearchFragment fragment;

    public WriteClickListener2(LocationSearchFragment locationSearchFragment) {
        this.fragment = locationSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        LocationSearchFragment.clearSearch(this.fragment);
    }
}
