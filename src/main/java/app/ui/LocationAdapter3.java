/*
 * Turns a list of UserLocation records into StationItem rows for a RecyclerView, shows each row's
 * name in one text view, and reports taps through an optional callback. setLocations builds the
 * items and hands them to the base adapter with setItems. onCreateViewHolder inflates a row whose
 * holder binds the text view and listens for clicks. onBindViewHolder writes the item's name into
 * that view. On a tap, the holder looks up the item at its layout position in the adapter's
 * current items and passes it to onItemClick.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.Point;
import sg.gov.brametro.entity.UserLocation;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class LocationAdapter3 extends BaseListAdapter<StationItem, RecyclerView.ViewHolder> {
    /**
     * Tap callback, read at click time rather than captured by holders, so it can be set or
     * replaced after rows exist; while null, taps do nothing.
     */
    Function1<? super StationItem, Unit> onItemClick;

    @Override
    public boolean areContentsTheSame(final StationItem o, final StationItem o2) {
        final StationItem stationItem = (StationItem)o;
        final StationItem stationItem2 = (StationItem)o2;
        Intrinsics.checkNotNullParameter(stationItem, "");
        Intrinsics.checkNotNullParameter(stationItem2, "");
        // Only label and latitude are compared, so two items that differ only in longitude, id or
        // default flag report the same contents.
        return Intrinsics.areEqual(stationItem.getLabel(), stationItem2.getLabel()) && Intrinsics.areEqual(stationItem.getLat(), stationItem2.getLat());
    }

    @Override
    public boolean areItemsTheSame(final StationItem o, final StationItem o2) {
        final StationItem stationItem = (StationItem)o;
        final StationItem stationItem2 = (StationItem)o2;
        Intrinsics.checkNotNullParameter(stationItem, "");
        Intrinsics.checkNotNullParameter(stationItem2, "");
        // Identity is the name alone, so two locations with the same name but different ids count
        // as the same item.
        return Intrinsics.areEqual(stationItem.getName(), stationItem2.getName());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder playbackStateCompatCustomAction, final int n) {
        final StationViewHolder stationViewHolder = (StationViewHolder)playbackStateCompatCustomAction;
        Intrinsics.checkNotNullParameter(stationViewHolder, "");
        // Reads the item at this adapter position from the base adapter's current list, which must
        // be a List for the cast to hold.
        final StationItem stationItem = (StationItem) ((List)getItems()).get(n);
        Intrinsics.checkNotNullParameter(stationItem, "");
        stationViewHolder.binding.valueText.setText(stationItem.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false because RecyclerView attaches row views itself; passing the parent
        // still gives the row correct layout params.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_weather_station, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new StationViewHolder(inflate);
    }

    /**
     * A null list clears the adapter, because it sets an empty list instead of keeping the old
     * items.
     */
    public final void setLocations(final List<UserLocation> list) {
        final ArrayList list3;
        if (list != null) {
            final Iterable<UserLocation> iterable = list;
            Intrinsics.checkNotNullParameter(iterable, "");
            // Pre-sizes the result with the collection's size; 10 is only a starting capacity for
            // iterables that are not collections.
            final int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
            final ArrayList list2 = new ArrayList(size);
            for (final UserLocation userLocation : iterable) {
                final String name = userLocation.getName();
                final String id = userLocation.getId();
                // Default locations carry no coordinates
                Point coordinate;
                Double lat;
                // Latitude and longitude come out null for default locations and for ones without
                // a coordinate. For example, a non-default location at (1.5, 2.5) yields lat 1.5
                // and lng 2.5, while a default location yields null for both.
                if (!userLocation.isDefault() && (coordinate = userLocation.getCoordinate()) != null) {
                    lat = coordinate.getLat();
                } else {
                    lat = null;
                }
                Point coordinate2;
                Double lng;
                if (!userLocation.isDefault() && (coordinate2 = userLocation.getCoordinate()) != null) {
                    lng = coordinate2.getLng();
                } else {
                    lng = null;
                }
                // A null name is replaced with an empty string, so every item gets a non-null
                // name.
                list2.add(new StationItem((name == null) ? "" : name, id, lat, lng, userLocation.isDefault()));
            }
            Intrinsics.checkNotNullParameter(list2, "");
            // The base adapter gets a fresh ArrayList, not the list built above.
            list3 = new ArrayList(list2);
        }
        else {
            list3 = new ArrayList();
        }
        Intrinsics.checkNotNullParameter(list3, "");
        setItems(list3);
    }

    public final class StationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private LocationAdapter3 owner;
        final TextHolder binding;

        public StationViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            // The holder keeps its adapter so that a click reads the adapter's items and callback
            // as they are at tap time.
            this.owner = LocationAdapter3.this;
            // Throws a NullPointerException naming the resource when the row layout lacks the tv
            // view, so a broken layout fails at creation rather than on bind.
            final View viewById = ViewBindings.findChildViewById(view, R.id.tv);
            if (viewById != null) {
                // The row's root view must be a ConstraintLayout, or this cast throws.
                final TextHolder textHolder = new TextHolder((ConstraintLayout)view, (TextView)viewById);
                Intrinsics.checkNotNullExpressionValue(textHolder, "");
                this.binding = textHolder;
                // The whole row is the click target, not just the text.
                view.setOnClickListener((View.OnClickListener)StationViewHolder.this);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv)));
        }

        @Override
        public final void onClick(final View view) {
            final LocationAdapter3 owner = this.owner;
            // Pre-layout position if set, otherwise the current position
            final StationItem stationItem = CollectionsKt.getOrNull(owner.getItems(), StationViewHolder.this.getLayoutPosition());
            if (stationItem != null) {
                final Function1<? super StationItem, Unit> onItemClick = this.owner.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(stationItem);
                }
            }
        }
    }
}
