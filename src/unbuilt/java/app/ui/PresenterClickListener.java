/*
 * Forwards a click to MapFilterView.handlePresenterClick with the MapFilterView captured at
 * construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class PresenterClickListener implements View.OnClickListener {
    private MapFilterView presenter;
    public PresenterClickListener(MapFilterView mapFilterView) {
     this.presenter = mapFilterView;
    }

    @Override
    public final void onClick(View view) {
        MapFilterView.handlePresenterClick(presenter);
    }
}
