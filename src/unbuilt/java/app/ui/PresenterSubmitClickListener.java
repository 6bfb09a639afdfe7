/*
 * Click handler that forwards each tap to MapFragment2.onPresenterSubmitClick, passing the
 * fragment given at construction.
 */
package app.ui;

import android.view.View;

public final class PresenterSubmitClickListener implements View.OnClickListener {
    private MapFragment2 fragment;

    public PresenterSubmitClickListener(MapFragment2 mapFragment2) {
        this.fragment = mapFragment2;
    }

    @Override
    public final void onClick(View view) {
        MapFragment2.onPresenterSubmitClick(this.fragment);
    }
}
