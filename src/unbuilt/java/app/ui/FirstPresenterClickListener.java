/*
 * Click handler that forwards each tap to MapFragment2.onFirstPresenterClick, passing the fragment
 * given at construction.
 */
package app.ui;

import android.view.View;

public final class FirstPresenterClickListener implements View.OnClickListener {
    private MapFragment2 fragment;

    public FirstPresenterClickListener(MapFragment2 mapFragment2) {
        this.fragment = mapFragment2;
    }

    @Override
    public final void onClick(View view) {
        MapFragment2.onFirstPresenterClick(this.fragment);
    }
}
