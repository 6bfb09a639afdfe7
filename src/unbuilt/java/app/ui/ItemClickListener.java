/*
 * Routes a trip row click to TripListAdapter.TripViewHolder.handleClick, passing the holder and
 * adapter captured at construction so that the static handler has both at hand.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    private TripListAdapter.TripViewHolder holder;
    private TripListAdapter provider;

    public ItemClickListener(TripListAdapter.TripViewHolder tripViewHolder, TripListAdapter tripListAdapter) {
        this.holder = tripViewHolder;
        this.provider = tripListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TripListAdapter.TripViewHolder.handleClick(this.holder, this.provider);
    }
}
