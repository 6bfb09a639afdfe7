/*
 * Forwards a click on the map-overlay button to MapOverlayViewHolder.onMapOverlayClick for its
 * stored holder, which runs that holder's secondary action when set.
 */
package app.ui;

import android.view.View;

public final class MapOverlayClickListener implements View.OnClickListener {
    private MapOverlayViewHolder holder;

    public MapOverlayClickListener(MapOverlayViewHolder mapOverlayViewHolder) {
        this.holder = mapOverlayViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MapOverlayViewHolder.onMapOverlayClick(this.holder);
    }
}
