/*
 * RecyclerView adapter base keeping its item list in an ItemsObservable delegate; subclasses
 * supply the identity and content checks that diffing old and new lists uses.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter<V, VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder> extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {
    public static final HQ<Object>[] delegatedProperties = {GT.read(new GK(ItemAdapter.class, "items", "getItems()Ljava/util/List;"))};
    public final Hs itemsDelegate;

    public ItemAdapter() {
        Hm hm = Hm.INSTANCE;
        // Starts empty; the delegate receives this adapter so it can send list changes to it.
        itemsDelegate = new ItemsObservable(new ArrayList<>(), this);
    }

    public abstract boolean areContentsTheSame(V v, V v2);

    public abstract boolean areItemsTheSame(V v, V v2);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return ((List) this.itemsDelegate.RemoteActionCompatParcelizer(this, delegatedProperties[0])).size();
    }
}
