/*
 * Shows hawker centres in a RecyclerView on top of BaseListAdapter, which supplies the item list
 * through getItems(). Each row is a HawkerCentreView inflated from the item layout and wrapped in
 * a ControlPairBinding. Binding a row hands the centre at that position to the view. Two rows
 * count as the same centre when their IDs match, and as unchanged when their names match.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.HawkerCentre;

public final class HawkerCentreAdapter extends BaseListAdapter {

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        // The casts throw ClassCastException if the list holds anything other than HawkerCentre.
        HawkerCentre oldItem = (HawkerCentre) oldObject;
        HawkerCentre newItem = (HawkerCentre) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "");
        Intrinsics.checkNotNullParameter(newItem, "");
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        HawkerCentre oldItem = (HawkerCentre) oldObject;
        HawkerCentre newItem = (HawkerCentre) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "");
        Intrinsics.checkNotNullParameter(newItem, "");
        // Only the name is compared, so two centres with equal names answer true whatever their
        // other fields hold.
        return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row view without further lookups.
     */
    public static final class HawkerCentreViewHolder extends RecyclerView.ViewHolder {

        final ControlPairBinding binding;

        public HawkerCentreViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");

            if (view == null) {
                throw new NullPointerException("rootView");
            }
            // The item layout consists of the hawker centre view only
            HawkerCentreView hawkerView = (HawkerCentreView) view;
            // The same view serves as both the root and the control view of the binding.
            ControlPairBinding binding = new ControlPairBinding(hawkerView, hawkerView);
            Intrinsics.checkNotNullExpressionValue(binding, "");
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        HawkerCentreViewHolder holder = (HawkerCentreViewHolder) rawHolder;
        Intrinsics.checkNotNullParameter(holder, "");
        // The centre at the bound position goes straight to the row view, which does all the
        // display work.
        HawkerCentre item = (HawkerCentre) getItems().get(position);
        Intrinsics.checkNotNullParameter(item, "");
        holder.binding.controlView.setHawker(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hawker_centre, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "");
        return new HawkerCentreViewHolder(view);
    }
}
