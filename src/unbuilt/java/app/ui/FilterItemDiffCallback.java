/*
 * Handles drag reordering for lists whose binding adapter is a ReorderableAdapter. The
 * two-argument IconCompatParcelizer decides each move. It needs both holders to belong to
 * ReorderableAdapter instances and to share a view type. The adapter's write check must accept the
 * target position, and GH.read must pass on the two adapters. Only then does it ask the source
 * adapter to moveItem from the source position to the target position.
 * RemoteActionCompatParcelizer passes a DragHandle to ReorderableAdapter.read when its int
 * argument is 2, and read passes a DragHandle to ReorderableAdapter.onItemCleared after the
 * superclass has run.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.GH;
import app.ui.setChipIconTint;

public final class FilterItemDiffCallback extends setChipIconTint.write {
    @Override
    public final boolean IconCompatParcelizer(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        GH.IconCompatParcelizer(recyclerView, "");
        GH.IconCompatParcelizer(viewHolder, "");
        GH.IconCompatParcelizer(target, "");
        if (!(viewHolder.getBindingAdapter() instanceof ReorderableAdapter) || !(target.getBindingAdapter() instanceof ReorderableAdapter)) {
            return false;
        }
        // Holders of different view types never swap places.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        RecyclerView.Adapter adapter = target.getBindingAdapter();
        GH.AudioAttributesCompatParcelizer(adapter, "");
        // The target position is checked before the two adapters are compared, so a rejected
        // target ends the move even when both holders share one adapter.
        if (!((ReorderableAdapter) adapter).write(target.getBindingAdapterPosition())) {
            return false;
        }
        if (!GH.read(viewHolder.getBindingAdapter(), target.getBindingAdapter())) {
            return false;
        }
        RecyclerView.Adapter adapter2 = viewHolder.getBindingAdapter();
        GH.AudioAttributesCompatParcelizer(adapter2, "");
        ((ReorderableAdapter) adapter2).moveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        // True is returned only after moveItem runs; every failed check returns false and leaves
        // the list unchanged.
        return true;
    }

    @Override
    public final void RemoteActionCompatParcelizer(RecyclerView.ViewHolder viewHolder, int i) {
        // A null holder, a holder whose adapter is not a ReorderableAdapter, or any other int
        // value skips straight to the superclass call.
        if (((viewHolder != null ? viewHolder.getBindingAdapter() : null) instanceof ReorderableAdapter) && i == 2 && (viewHolder instanceof ReorderableAdapter.DragHandle)) {
            ReorderableAdapter.DragHandle dragHandle = (ReorderableAdapter.DragHandle) viewHolder;
            RecyclerView.Adapter adapter = dragHandle.getBindingAdapter();
            GH.AudioAttributesCompatParcelizer(adapter, "");
            ReorderableAdapter.read(dragHandle);
        }
        // The superclass is called for every holder and value, whether or not the branch above
        // ran.
        super.RemoteActionCompatParcelizer(viewHolder, i);
    }

    @Override
    public final void read(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        GH.IconCompatParcelizer(recyclerView, "");
        GH.IconCompatParcelizer(viewHolder, "");
        // The superclass handling runs before onItemCleared, and it runs for holders of any
        // adapter.
        super.read(recyclerView, viewHolder);
        if ((viewHolder.getBindingAdapter() instanceof ReorderableAdapter) && (viewHolder instanceof ReorderableAdapter.DragHandle)) {
            ReorderableAdapter.DragHandle dragHandle = (ReorderableAdapter.DragHandle) viewHolder;
            RecyclerView.Adapter adapter = dragHandle.getBindingAdapter();
            GH.AudioAttributesCompatParcelizer(adapter, "");
            ReorderableAdapter.onItemCleared(dragHandle);
        }
    }

    @Override
    public final void AudioAttributesCompatParcelizer(RecyclerView.ViewHolder viewHolder) {
        GH.IconCompatParcelizer(viewHolder, "");
    }

    @Override
    public final int IconCompatParcelizer(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        GH.IconCompatParcelizer(recyclerView, "");
        GH.IconCompatParcelizer(viewHolder, "");
        return 196611;
    }

    @Override
    public final boolean IconCompatParcelizer() {
        return false;
    }

    @Override
    public final boolean write() {
        return false;
    }
}
