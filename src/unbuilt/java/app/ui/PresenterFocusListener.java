/*
 * Focus listener that forwards each focus change to MapFragment2.onPresenterFocusChange, with the
 * fragment and whether the view now has focus.
 */
package app.ui;

import android.view.View;

public final class PresenterFocusListener implements View.OnFocusChangeListener {
    private MapFragment2 fragment;

    public PresenterFocusListener(MapFragment2 mapFragment2) {
        this.fragment = mapFragment2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        MapFragment2.onPresenterFocusChange(this.fragment, z);
    }
}
