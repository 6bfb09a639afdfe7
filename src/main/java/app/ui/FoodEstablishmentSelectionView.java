/*
 * Draws clusters of food establishments on a Google map using one inflated layout that holds a
 * marker image and a count label. The constructor inflates that layout once and keeps its text and
 * image views, plus an IconGenerator wrapping it. Each icon is made by changing those shared views
 * and then snapshotting them into a bitmap. New markers (onBeforeClusterRendered) and existing
 * ones (onClusterUpdated) both go through updateIcon, so the drawable choice and the suspended
 * count are decided in one place. Because the views are shared, each icon must be generated
 * immediately after its views are set, one at a time.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import sg.gov.brametro.R;
import sg.gov.brametro.entity.FoodEstablishment;

public final class FoodEstablishmentSelectionView extends DefaultClusterRenderer<FoodEstablishment> {

    /**
     * A cluster that contains this establishment gets one of the selected drawables instead of the
     * plain ones.
     */
    private FoodEstablishment selectedEstablishment;
    private final TextView textView;
    private final ImageView imageView;
    /**
     * Holds the shared layout and turns its current state into marker bitmaps.
     */
    private final IconGenerator countBadge;

    public FoodEstablishmentSelectionView(Context context, GoogleMap map, ClusterManager<FoodEstablishment> clusterManager) {
        super(context, map, clusterManager);

        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(map, "");
        Intrinsics.checkNotNullParameter(clusterManager, "");

        View view = LayoutInflater.from(context).inflate(R.layout.view_food_establishment_marker, null, false);

        // missingId is advanced before each lookup, so the exception below names the view that was
        // not found; e.g. an absent image leaves it at R.id.image.
        int missingId = R.id.amu_text;
        TextView amuText = ViewBindings.findChildViewById(view, R.id.amu_text);
        if (amuText != null) {
            missingId = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                TextImageHolder binding = new TextImageHolder((ConstraintLayout) view, amuText, image);
                Intrinsics.checkNotNullExpressionValue(binding, "");

                ImageView imageView = binding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "");
                this.imageView = imageView;

                TextView textView = binding.textView;
                Intrinsics.checkNotNullExpressionValue(textView, "");
                this.textView = textView;

                IconGenerator countBadge = new IconGenerator(context);
                // Replaces the generator's default background so only the layout's own drawing
                // shows in the icon.
                countBadge.setBackground(ContextCompat.getDrawable(context, android.R.color.transparent));
                countBadge.setContentView(binding.rootView);
                this.countBadge = countBadge;
                return;
            }
        }
        // Reached only when one of the two required child views is absent from the inflated
        // layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster<FoodEstablishment> cluster) {
        Intrinsics.checkNotNullParameter(cluster, "");
        Collection<FoodEstablishment> items = cluster.getItems();
        Intrinsics.checkNotNullExpressionValue(items, "");
        // Any cluster with at least one item is drawn with the cluster icon, so even a single
        // establishment gets the count-badge marker rather than the default item marker.
        return !items.isEmpty();
    }

    @Override
    public final void onBeforeClusterRendered(Cluster<FoodEstablishment> cluster, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(cluster, "");
        Intrinsics.checkNotNullParameter(markerOptions, "");
        markerOptions.icon(updateIcon(cluster));
    }

    /**
     * Counts the suspended establishments and picks one of four drawables from that count and from
     * whether the cluster holds the selected establishment. It then returns a bitmap of the shared
     * layout with the count as its text. Example: three items, one suspended, none selected gives
     * the suspended drawable with "1" shown; no suspended items gives the plain drawable with the
     * label hidden.
     */
    private final BitmapDescriptor updateIcon(Cluster<FoodEstablishment> cluster) {
        // Number of suspended establishments in the cluster
        int count = 0;
        Collection<FoodEstablishment> items = cluster.getItems();
        if (items != null) {
            for (FoodEstablishment establishment : items) {
                // Only an exact true matches, so a null suspended flag counts as not suspended.
                if (Intrinsics.areEqual(establishment.getSuspended(), true)) count++;
            }
        }

        int iconRes;

        // The label is visible only when the count is above zero; at zero it is hidden, though "0"
        // is still passed to makeIcon.
        if (count > 0) {
            View view = textView;
            Intrinsics.checkNotNullParameter(view, "");
            view.setVisibility(View.VISIBLE);

            iconRes = cluster.getItems().contains(selectedEstablishment)
                    ? R.drawable.marker_food_suspended_selected
                    : R.drawable.marker_food_suspended;
        } else {
            View view = textView;
            Intrinsics.checkNotNullParameter(view, "");
            view.setVisibility(View.GONE);

            iconRes = cluster.getItems().contains(selectedEstablishment)
                    ? R.drawable.marker_food_selected
                    : R.drawable.marker_food;
        }

        // Must be set before makeIcon, which snapshots the views in their current state.
        imageView.setImageResource(iconRes);

        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(countBadge.makeIcon(String.valueOf(count)));
        Intrinsics.checkNotNullExpressionValue(icon, "");
        return icon;
    }

    @Override
    public final void onClusterUpdated(Cluster<FoodEstablishment> cluster, Marker marker) {
        Intrinsics.checkNotNullParameter(cluster, "");
        Intrinsics.checkNotNullParameter(marker, "");
        marker.setIcon(updateIcon(cluster));
    }
}
