/*
 * Displays a list of UserLocation items in a RecyclerView, one item_location row each, and reports
 * the location of a tapped row to the callback given at construction. onCreateViewHolder inflates
 * a row, and LocationViewHolder looks up its child views once and attaches a LocationClickListener
 * that calls back into handleClick. onBindViewHolder then sets the title, icon and visibility for
 * the item at a position. The default location's row gets a fixed title and, while defaultHidden
 * is true, hides its arrow and disabled icon and takes no taps.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LocationAdapter2 extends BaseListAdapter {

    /**
     * Keeps the row's child views in one binding, so binding a row reads fields instead of
     * searching the view tree.
     */
    public final class LocationViewHolder extends RecyclerView.ViewHolder {
        final ImageScrollBinding binding;

        public LocationViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            ConstraintLayout root = (ConstraintLayout) view;
            // i always holds the id being looked up, so when a lookup returns null the exception
            // below names that view; for example, a row lacking imgIcon fails with imgIcon's
            // resource name. The ConstraintLayout cast runs first, so a root of another type
            // throws ClassCastException before any lookup.
            int i = sg.gov.brametro.R.id.groupLocationDisabled;
            Group groupLocationDisabled = ViewBindings.findChildViewById(view,
                    sg.gov.brametro.R.id.groupLocationDisabled);
            if (groupLocationDisabled != null) {
                i = sg.gov.brametro.R.id.imgArrow;
                ImageView imgArrow = ViewBindings.findChildViewById(view, sg.gov.brametro.R.id.imgArrow);
                if (imgArrow != null) {
                    i = sg.gov.brametro.R.id.imgIcon;
                    ImageView imgIcon = ViewBindings.findChildViewById(view, sg.gov.brametro.R.id.imgIcon);
                    if (imgIcon != null) {
                        i = sg.gov.brametro.R.id.imgLocationDisabled;
                        ImageView imgLocationDisabled = ViewBindings.findChildViewById(view,
                                sg.gov.brametro.R.id.imgLocationDisabled);
                        if (imgLocationDisabled != null) {
                            i = sg.gov.brametro.R.id.tvLocationDisabled;
                            TextView tvLocationDisabled = ViewBindings.findChildViewById(view,
                                    sg.gov.brametro.R.id.tvLocationDisabled);
                            if (tvLocationDisabled != null) {
                                i = sg.gov.brametro.R.id.tvTitle;
                                TextView tvTitle = ViewBindings.findChildViewById(view, sg.gov.brametro.R.id.tvTitle);
                                if (tvTitle != null) {
                                    ImageScrollBinding binding = new ImageScrollBinding(root, root,
                                            groupLocationDisabled, imgArrow, imgIcon, imgLocationDisabled,
                                            tvLocationDisabled, tvTitle);
                                    Intrinsics.checkNotNullExpressionValue(binding, "");
                                    this.binding = binding;
                                    // The listener is attached once per holder, not once per bind;
                                    // it reads the holder's position at tap time, so a recycled
                                    // holder reports its current item.
                                    view.setOnClickListener(new LocationClickListener(this, LocationAdapter2.this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Takes the item at the holder's layout position when the tap happens and passes it to the
         * adapter's listener. Positions outside 0..size-1 are dropped: -1 from a holder no longer
         * laid out invokes nothing, and neither does position 3 after the list has shrunk to 3
         * items.
         */
        public static void handleClick(LocationViewHolder holder, LocationAdapter2 adapter) {
            Intrinsics.checkNotNullParameter(holder, "");
            Intrinsics.checkNotNullParameter(adapter, "");
            if (holder.getLayoutPosition() >= 0) {
                if (holder.getLayoutPosition() < ((List) adapter.getItems()).size()) {
                    Function1 function = adapter.listener;
                    List list = (List) adapter.getItems();
                    function.invoke(list.get(holder.getLayoutPosition()));
                }
            }
        }
    }

    /**
     * Read on every bind of the default row, so a change shows only on rows bound after it.
     */
    boolean defaultHidden = true;
    private final Function1<sg.gov.brametro.entity.UserLocation, Unit> listener;

    /**
     * The listener receives the UserLocation of the tapped row; the cast narrows the wildcard type
     * to the field's exact type.
     */
    public LocationAdapter2(Function1<? super sg.gov.brametro.entity.UserLocation, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        this.listener = (Function1<sg.gov.brametro.entity.UserLocation, Unit>) listener;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        sg.gov.brametro.entity.UserLocation userLocation = (sg.gov.brametro.entity.UserLocation) oldItem;
        sg.gov.brametro.entity.UserLocation userLocation2 = (sg.gov.brametro.entity.UserLocation) newItem;
        Intrinsics.checkNotNullParameter(userLocation, "");
        Intrinsics.checkNotNullParameter(userLocation2, "");
        return Intrinsics.areEqual(userLocation.getEnabledFeatures(), userLocation2.getEnabledFeatures()) && Intrinsics.areEqual(userLocation.getLabel(), userLocation2.getLabel()) && Intrinsics.areEqual(userLocation.getName(), userLocation2.getName());
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        sg.gov.brametro.entity.UserLocation userLocation = (sg.gov.brametro.entity.UserLocation) oldItem;
        sg.gov.brametro.entity.UserLocation userLocation2 = (sg.gov.brametro.entity.UserLocation) newItem;
        Intrinsics.checkNotNullParameter(userLocation, "");
        Intrinsics.checkNotNullParameter(userLocation2, "");
        return Intrinsics.areEqual(userLocation.getId(), userLocation2.getId());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LocationViewHolder locationViewHolder = (LocationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(locationViewHolder, "");
        // An out-of-range position returns without touching the holder, which keeps what it showed
        // at its last bind.
        if (i < 0 || i >= ((List) getItems()).size()) {
            return;
        }
        sg.gov.brametro.entity.UserLocation userLocation = (sg.gov.brametro.entity.UserLocation) ((List) getItems()).get(i);
        Intrinsics.checkNotNullParameter(userLocation, "");
        ImageScrollBinding imageScrollBinding = locationViewHolder.binding;
        LocationAdapter2 locationAdapter2 = this;
        String name;
        // Every branch sets the arrow, the disabled icon and clickability, because holders are
        // recycled: a holder last bound to a default row with hidden views must have them shown
        // again when reused for an ordinary location.
        if (userLocation.isDefault()) {
            if (locationAdapter2.defaultHidden) {
                View locationDisabledView = imageScrollBinding.imgLocationDisabled;
                Intrinsics.checkNotNullExpressionValue(locationDisabledView, "");
                Intrinsics.checkNotNullParameter(locationDisabledView, "");
                locationDisabledView.setVisibility(View.GONE);
                View arrowView = imageScrollBinding.imgArrow;
                Intrinsics.checkNotNullExpressionValue(arrowView, "");
                Intrinsics.checkNotNullParameter(arrowView, "");
                arrowView.setVisibility(View.GONE);
                locationViewHolder.itemView.setClickable(false);
            } else {
                View locationDisabledView = imageScrollBinding.imgLocationDisabled;
                Intrinsics.checkNotNullExpressionValue(locationDisabledView, "");
                Intrinsics.checkNotNullParameter(locationDisabledView, "");
                locationDisabledView.setVisibility(View.VISIBLE);
                View arrowView = imageScrollBinding.imgArrow;
                Intrinsics.checkNotNullExpressionValue(arrowView, "");
                Intrinsics.checkNotNullParameter(arrowView, "");
                arrowView.setVisibility(View.VISIBLE);
                locationViewHolder.itemView.setClickable(true);
            }
            locationViewHolder.itemView.getResources();
            // The default location's own name is not shown; its title is always this fixed text.
            name = "Current Location";
        } else {
            View arrowView = imageScrollBinding.imgArrow;
            Intrinsics.checkNotNullExpressionValue(arrowView, "");
            Intrinsics.checkNotNullParameter(arrowView, "");
            arrowView.setVisibility(View.VISIBLE);
            View locationDisabledView = imageScrollBinding.imgLocationDisabled;
            Intrinsics.checkNotNullExpressionValue(locationDisabledView, "");
            Intrinsics.checkNotNullParameter(locationDisabledView, "");
            locationDisabledView.setVisibility(View.GONE);
            locationViewHolder.itemView.setClickable(true);
            name = userLocation.getName();
        }
        TextView textView = imageScrollBinding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "");
        Intrinsics.checkNotNullParameter(textView, "");
        // A null name can only come from getName on a non-default location, and it becomes an
        // empty title.
        if (name == null) {
            name = "";
        }
        textView.setText(name);
        ImageView imageView = imageScrollBinding.imgIcon;
        PlaceCategory.Companion companion = PlaceCategory.Companion;
        String label = userLocation.getLabel();
        // A location without a label takes the HEART category's label, and fromLabel picks the
        // category whose settings icon is shown.
        if (label == null) {
            label = PlaceCategory.HEART.getLbl();
        }
        imageView.setImageResource(companion.fromLabel(label).getSettingsIcon());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(sg.gov.brametro.R.layout.item_location, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new LocationViewHolder(inflate);
    }
}
