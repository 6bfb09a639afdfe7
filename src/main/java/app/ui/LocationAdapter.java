/*
 * RecyclerView adapter that always reports twenty rows. Each row is a LocationViewHolder wrapping
 * a view inflated from item_location_station. Binding only checks that the holder is non-null, so
 * each row shows the layout as inflated.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.R;

public final class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {
    @Override
    public int getItemCount() {
        return 20;
    }

    public final class LocationViewHolder extends RecyclerView.ViewHolder {
        private final LocationAdapter adapter;

        public LocationViewHolder(View view) {
            super(view);
            this.adapter = LocationAdapter.this;
            Intrinsics.checkNotNullParameter(view, "");
        }
    }

    public void onBindViewHolder(LocationViewHolder locationViewHolder, int i) {
        Intrinsics.checkNotNullParameter(locationViewHolder, "");
    }

    public LocationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_location_station, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new LocationViewHolder(inflate);
    }
}
