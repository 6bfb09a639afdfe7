/*
 * Click listener that forwards every click to UserLocationsFragment2.handleClick for the fragment
 * given at construction.
 */
package app.ui;

import android.view.View;

public final class ReadClickListener4 implements View.OnClickListener {
    private UserLocationsFragment2 fragment;

    public ReadClickListener4(UserLocationsFragment2 userLocationsFragment2) {
        this.fragment = userLocationsFragment2;
    }

    @Override
    public final void onClick(View view) {
        UserLocationsFragment2.handleClick(this.fragment);
    }
}
