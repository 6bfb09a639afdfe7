/*
 * Forwards a click to MapOverlayViewHolder.onSkipAllClick for its stored holder, which runs that
 * holder's primary action when one is set.
 */
package app.ui;

import android.view.View;

public final class SkipAllClickListener2 implements View.OnClickListener {
    private MapOverlayViewHolder holder;

    public SkipAllClickListener2(MapOverlayViewHolder mapOverlayViewHolder) {
        this.holder = mapOverlayViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MapOverlayViewHolder.onSkipAllClick(this.holder);
    }
}
