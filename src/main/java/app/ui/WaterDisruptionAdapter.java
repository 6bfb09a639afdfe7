/*
 * Lists the water wagons of one WaterDisruption, each row showing the wagon's address and its
 * distance from the disruption. The disruption is fixed at construction, and its wagon list, or an
 * empty one, becomes the items. Binding computes a great-circle distance between the two
 * coordinates, using a default Point when either is missing. A row tap passes the disruption and
 * the tapped wagon to onWagonClick when that callback is set.
 */
package app.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.R;
import sg.gov.brametro.entity.Point;
import sg.gov.brametro.entity.WaterDisruption;
import sg.gov.brametro.entity.WaterWagon;

public final class WaterDisruptionAdapter extends BaseListAdapter {

    /**
     * Set from outside; while it is null, taps are ignored.
     */
    Function2<? super WaterDisruption, ? super WaterWagon, Unit> onWagonClick;
    private final WaterDisruption disruption;

    public WaterDisruptionAdapter(WaterDisruption disruption) {
        this.disruption = disruption;
        List<WaterWagon> wagons = disruption.getWagons();
        // A disruption without wagons gives an empty list, so a non-null list is always stored.
        if (wagons == null) {
            wagons = new ArrayList<>();
        }
        // Items live in the first delegated property of BaseListAdapter. Binding and clicks read
        // the list back through the same delegate and index.
        setItems(wagons);
    }

    /**
     * Static accessor the inner holder uses to reach the disruption.
     */
    public static WaterDisruption getDisruption(WaterDisruptionAdapter adapter) {
        return adapter.disruption;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        WaterWagon oldWagon = (WaterWagon) oldItem;
        WaterWagon newWagon = (WaterWagon) newItem;
        return Intrinsics.areEqual(oldWagon.getId(), newWagon.getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        WaterWagon oldWagon = (WaterWagon) oldItem;
        WaterWagon newWagon = (WaterWagon) newItem;
        // Only addresses are compared, so a wagon whose other fields change keeps its bound row.
        return Intrinsics.areEqual(oldWagon.getAddress(), newWagon.getAddress());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_water_disruption, parent, false);
        return new WagonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WagonViewHolder holder = (WagonViewHolder) viewHolder;
        WaterWagon wagon = (WaterWagon) ((List) getItems()).get(position);
        // Every row gets the same disruption, so all distances are measured from one point.
        holder.bind(wagon, this.disruption);
    }

    public final class WagonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextTripleHolder binding;

        public WagonViewHolder(View view) {
            super(view);
            // id tracks the next required view, so the exception names the first one missing.
            int id = R.id.tvAddress;
            TextView address = ViewBindings.findChildViewById(view, R.id.tvAddress);
            if (address != null) {
                id = R.id.tvDistance;
                TextView distance = ViewBindings.findChildViewById(view, R.id.tvDistance);
                if (distance != null) {
                    id = R.id.tvMapDirection;
                    TextView mapDirection = ViewBindings.findChildViewById(view, R.id.tvMapDirection);
                    if (mapDirection != null) {
                        this.binding = new TextTripleHolder((ConstraintLayout) view, address, distance, mapDirection);
                        // The listener is registered on the root only, which is what onClick
                        // checks for.
                        this.binding.root.setOnClickListener(this);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onClick(View view) {
            if (Intrinsics.areEqual(view, this.binding.root)) {
                Function2 callback = onWagonClick;
                if (callback != null) {
                    WaterDisruption current = getDisruption(WaterDisruptionAdapter.this);
                    List list = (List) WaterDisruptionAdapter.this.getItems();
                    // The wagon is read at the holder's layout position in the current list.
                    callback.invoke(current, list.get(getLayoutPosition()));
                }
            }
        }

        public void bind(WaterWagon item, WaterDisruption disruption) {
            this.binding.address.setText(item.getAddress());

            Point wagonPoint = item.getCoordinate();
            LatLng wagonCoordinate;
            // Falls back to the default Point when the wagon has no coordinate or toLatLng gives
            // null.
            if (wagonPoint == null || (wagonCoordinate = wagonPoint.toLatLng()) == null) {
                wagonCoordinate = Point.Companion.getDefault().toLatLng();
            }
            Point disruptionPoint = disruption.getCoordinate();
            LatLng disruptionCoordinate;
            // Applies the same fallback to the disruption's coordinate.
            if (disruptionPoint == null || (disruptionCoordinate = disruptionPoint.toLatLng()) == null) {
                disruptionCoordinate = Point.Companion.getDefault().toLatLng();
            }
            // angle between the points times the mean earth radius in metres, then converted to kilometres
            double distance = GeoUtils.distanceRadians(wagonCoordinate, disruptionCoordinate) * 6.371009E06;
            distance /= 1000.0;

            TextView tvDistance = this.binding.distance;
            Resources resources = this.binding.getRoot().getResources();
            // The kilometre value is passed as a double to the water_distance_km format string.
            tvDistance.setText(resources.getString(R.string.water_distance_km, distance));
        }
    }
}
