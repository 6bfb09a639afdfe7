/*
 * Forwards a tap on a location row to LocationAdapter2.LocationViewHolder.handleClick, using the
 * holder and adapter captured at creation; the clicked view is not passed on.
 */
package app.ui;

import android.view.View;

public final class LocationClickListener implements View.OnClickListener {
    private LocationAdapter2.LocationViewHolder holder;
    private LocationAdapter2 adapter;

    public LocationClickListener(LocationAdapter2.LocationViewHolder locationViewHolder,
            LocationAdapter2 locationAdapter) {
        this.holder = locationViewHolder;
        this.adapter = locationAdapter;
    }

    @Override
    public final void onClick(View view) {
        LocationAdapter2.LocationViewHolder.handleClick(holder, adapter);
    }
}
