/*
 * Carries the views of the food establishment map layout as fields set once through the public
 * constructor, with no lookup or null check of its own. Besides plain views it holds the search
 * bar as a nested SearchBarBinding, along with the suspended-nearby card, label and list. It also
 * holds the guidelines and barrier that position them and the map container. Callers must pass
 * arguments in parameter order, because several parameters share a type.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of the food establishment map (FoodEstablishmentMapFragment builds it from its layout). */
public final class FragmentLegendFoodEstablishmentBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, while the other views are public fields.
     */
    private final ConstraintLayout rootView;
    public final View align;
    public final Barrier barrierBottom;
    public final View bottomSpace;
    public final NearbyCardView cardSuspendNearby;
    public final ConstraintLayout content;
    public final Group groupSuspendedNearby;
    /**
     * leftGuideline and rightGuideline are both Guidelines and sit apart in the parameter list, so
     * swapping them still compiles and binds the wrong guideline.
     */
    public final Guideline leftGuideline;
    public final ListSpaceView listSpace;
    public final FrameLayout mapContainer;
    public final ProgressBar progress;
    public final Guideline rightGuideline;
    public final RecyclerView rvSuspendedNearBy;
    /**
     * Held as a nested binding, so the search bar's own views are reached through it rather than
     * through fields of this class.
     */
    public final SearchBarBinding searchBar;
    public final TextView tvNoItem;
    public final TextView tvSuspendedNearby;

    public FragmentLegendFoodEstablishmentBinding(ConstraintLayout rootView, View align,
            Barrier barrierBottom, View bottomSpace, NearbyCardView cardSuspendNearby,
            ConstraintLayout content, Group groupSuspendedNearby,
            Guideline leftGuideline, ListSpaceView listSpace, FrameLayout mapContainer, ProgressBar progress,
            Guideline rightGuideline, RecyclerView rvSuspendedNearBy, SearchBarBinding searchBar, TextView tvNoItem,
            TextView tvSuspendedNearby) {
        this.rootView = rootView;
        this.align = align;
        this.barrierBottom = barrierBottom;
        this.bottomSpace = bottomSpace;
        this.cardSuspendNearby = cardSuspendNearby;
        this.content = content;
        this.groupSuspendedNearby = groupSuspendedNearby;
        this.leftGuideline = leftGuideline;
        this.listSpace = listSpace;
        this.mapContainer = mapContainer;
        this.progress = progress;
        this.rightGuideline = rightGuideline;
        this.rvSuspendedNearBy = rvSuspendedNearBy;
        this.searchBar = searchBar;
        this.tvNoItem = tvNoItem;
        this.tvSuspendedNearby = tvSuspendedNearby;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
