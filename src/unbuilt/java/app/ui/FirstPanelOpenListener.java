/*
 * Click listener that passes every click, whichever view was clicked, to
 * LocationSearchFragment2.handleClick with the fragment given at construction.
 */
package app.ui;

import android.view.View;

public final class FirstPanelOpenListener implements View.OnClickListener {
    private LocationSearchFragment2 fragment;

    public FirstPanelOpenListener(LocationSearchFragment2 locationSearchFragment2) {
        this.fragment = locationSearchFragment2;
    }

    @Override
    public final void onClick(View view) {
        LocationSearchFragment2.handleClick(this.fragment);
    }
}
