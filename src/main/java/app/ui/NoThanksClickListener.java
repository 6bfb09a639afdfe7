/*
 * Forwards a click on the no-thanks view to MapOverlayViewHolder.onNoThanksClick, which runs the
 * stored holder's tertiary action if set.
 */
package app.ui;

import android.view.View;

public final class NoThanksClickListener implements View.OnClickListener {
    private MapOverlayViewHolder holder;

    public NoThanksClickListener(MapOverlayViewHolder mapOverlayViewHolder) {
        this.holder = mapOverlayViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MapOverlayViewHolder.onNoThanksClick(this.holder);
    }
}
