/*
 * Adapts an old and a new item list to the diff callback contract: each position pair is looked up
 * in its own list and handed to the adapter's areItemsTheSame or areContentsTheSame, and the two
 * sizes come straight from the lists.
 */
package app.ui;

import java.util.List;

public final class ItemsDiffCallback extends setChipIconEnabled.read {
    private ItemAdapter adapter;
    private List newItems;
    private List oldItems;

    public ItemsDiffCallback(List oldItems, List newItems, ItemAdapter itemAdapter) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.adapter = itemAdapter;
    }

    @Override // o.setChipIconEnabled.read
    public final boolean RemoteActionCompatParcelizer(int oldPosition, int newPosition) {
        // oldPosition indexes oldItems and newPosition newItems; an out-of-range index throws
        // IndexOutOfBoundsException.
        return this.adapter.areItemsTheSame(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override // o.setChipIconEnabled.read
    public final boolean IconCompatParcelizer(int oldPosition, int newPosition) {
        return this.adapter.areContentsTheSame(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override // o.setChipIconEnabled.read
    public final int RemoteActionCompatParcelizer() {
        return this.oldItems.size();
    }

    @Override // o.setChipIconEnabled.read
    public final int read() {
        return this.newItems.size();
    }
}
