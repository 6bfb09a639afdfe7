/*
 * Builds a binding for a screen holding a RecyclerView and two text views by looking each one up
 * under an already inflated ConstraintLayout. bind is the entry point; it fails fast with the
 * resource name of the first view it cannot find, and otherwise passes null for every slot this
 * layout lacks.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private AppBarLayout appBar;

    private AppCompatTextView badgeOne;

    private AppCompatTextView badgeTwo;

    public final RecyclerView recyclerView;

    public final AppCompatImageView icon;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    public ListItemBinding(
        ConstraintLayout rootView,
        AppBarLayout appBarLayout,
        AppCompatTextView toggleBadgeOne,
        AppCompatTextView toggleBadgeTwo,
        RecyclerView photosRecycler,
        AppCompatImageView iconView,
        TextView titleView,
        TextView subtitleView
    ) {
        this.rootView = rootView;
        this.appBar = appBarLayout;
        this.badgeOne = toggleBadgeOne;
        this.badgeTwo = toggleBadgeTwo;
        this.recyclerView = photosRecycler;
        this.icon = iconView;
        this.titleLabel = titleView;
        this.subtitleLabel = subtitleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Binds fragment_food_establishment_list (the establishments of one map cluster): the list, the
     * count (titleLabel) and the address (subtitleLabel).
     */
    public static ListItemBinding bind(View view) {
        // id is reassigned before each lookup, so at the throw it still holds the id that failed;
        // for example, if the list is found but tvCountItems is not, the message names
        // tvCountItems.
        int id = R.id.rvFoodEstablishment;
        RecyclerView list = ViewBindings.findChildViewById(view, id);
        if (list != null) {
            id = R.id.tvCountItems;
            TextView count = ViewBindings.findChildViewById(view, id);
            if (count != null) {
                id = R.id.tvAddress;
                TextView address = ViewBindings.findChildViewById(view, id);
                if (address != null) {
                    // appBar, both badges and icon are passed as null. The cast throws
                    // ClassCastException if view is not a ConstraintLayout.
                    return new ListItemBinding((ConstraintLayout) view, null, null, null,
                            list, null, count, address);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
