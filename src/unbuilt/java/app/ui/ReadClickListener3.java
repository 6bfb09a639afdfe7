/*
 * Forwards a tap to EventListAdapter.EventViewHolder.handleClick with the holder and adapter
 * captured at creation; the clicked view is not passed on.
 */
package app.ui;

import android.view.View;

public final class ReadClickListener3 implements View.OnClickListener {
    private EventListAdapter.EventViewHolder holder;
    private EventListAdapter adapter;

    public ReadClickListener3(EventListAdapter.EventViewHolder eventViewHolder,
            EventListAdapter eventListAdapter) {
        this.holder = eventViewHolder;
        this.adapter = eventListAdapter;
    }

    @Override
    public final void onClick(View view) {
        EventListAdapter.EventViewHolder.handleClick(holder, adapter);
    }
}
