/*
 * Forwards a tap to LocationListAdapter2.ItemViewHolder.handleClick with the adapter and holder
 * captured at creation, adapter first as that method takes them; the clicked view is not passed
 * on.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    private LocationListAdapter2 adapter;
    private LocationListAdapter2.ItemViewHolder holder;

    public ItemClickListener2(LocationListAdapter2 locationListAdapter2,
            LocationListAdapter2.ItemViewHolder itemViewHolder) {
        this.adapter = locationListAdapter2;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        LocationListAdapter2.ItemViewHolder.handleClick(adapter, holder);
    }
}
