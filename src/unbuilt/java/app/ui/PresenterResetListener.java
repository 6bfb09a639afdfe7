/*
 * Forwards a click to MapFilterView.handlePresenterReset with the MapFilterView captured at
 * construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class PresenterResetListener implements View.OnClickListener {
    private MapFilterView presenter;
    public PresenterResetListener(MapFilterView mapFilterView) {
     this.presenter = mapFilterView;
    }

    @Override
    public final void onClick(View view) {
        MapFilterView.handlePresenterReset(presenter);
    }
}
