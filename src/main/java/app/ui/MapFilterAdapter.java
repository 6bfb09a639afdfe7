/*
 * Shows map filters in a RecyclerView and lets the user switch them on and off. onCreateViewHolder
 * inflates each row, and its holder binds the icon card, plus icon and title. onBindViewHolder
 * draws each row from its filter's state. The holder's click handler changes the MapFilter objects
 * themselves, then redraws every row and passes the new selection to onSelectionChanged. Selection
 * lives only in each filter's isSelected flag, so getSelectedFilters rebuilds it from the items on
 * every call, and diffing treats filters with equal ids as one item that changed only when the
 * selected flag differs.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import sg.gov.brametro.R;
import sg.gov.brametro.entity.MapFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapFilterAdapter extends BaseListAdapter {
    /** Whether the map's filters are switched on (the home's filter button). */
    public boolean isFilterSelected;

    /**
     * Called after each click with the filters selected at that moment; when null, clicks still
     * change the selection but nothing is told.
     */
    Function1<? super List<MapFilter>, Unit> onSelectionChanged;
    /**
     * Two entries are one item when their filter ids are equal under a null-tolerant equals, so
     * two null ids also count as the same item.
     */
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        MapFilter mapFilter = (MapFilter) obj;
        MapFilter mapFilter2 = (MapFilter) obj2;
        Intrinsics.checkNotNullParameter(mapFilter, "");
        Intrinsics.checkNotNullParameter(mapFilter2, "");
        return Intrinsics.areEqual((Object) mapFilter.getFilterId(), (Object) mapFilter2.getFilterId());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MapFilterViewHolder mapFilterViewHolder = (MapFilterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(mapFilterViewHolder, "");
        // The position indexes straight into the current item list, so the list must hold at least
        // i+1 entries when this runs.
        MapFilter mapFilter = (MapFilter) ((List) getItems()).get(i);
        Intrinsics.checkNotNullParameter(mapFilter, "");
        ImageTextHolder imageTextHolder = mapFilterViewHolder.binding;
        List<MapFilter> selectedFilters = getSelectedFilters();
        MapFilter obj = null;
        // An unselected filter grouped with a selected one shows the plus icon.
        if (!mapFilter.isSelected()) {
            // Finds the first selected filter whose groupable id equals this row's id; for
            // example, with filter A selected and A's groupable id set to B, row B gets the plus
            // icon.
            Iterator it = selectedFilters.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual((Object) ((MapFilter) next).getGroupAbleFilterId(), (Object) mapFilter.getFilterId())) {
                    obj = (MapFilter) next;
                    break;
                }
            }
        }
        // INVISIBLE rather than GONE keeps the hidden icon's layout space while the other icon
        // shows.
        if (obj != null) {
            View view = imageTextHolder.plusIcon;
            Intrinsics.checkNotNullExpressionValue(view, "");
            Intrinsics.checkNotNullParameter(view, "");
            view.setVisibility(View.VISIBLE);
            View filterIconView = imageTextHolder.read;
            Intrinsics.checkNotNullExpressionValue(filterIconView, "");
            Intrinsics.checkNotNullParameter(filterIconView, "");
            filterIconView.setVisibility(View.INVISIBLE);
            // The tag marks the row so that a later click on it is logged as an add through the
            // plus icon.
            mapFilterViewHolder.itemView.setTag(mapFilterViewHolder.plusTag);
        } else {
            View filterIconView2 = imageTextHolder.read;
            Intrinsics.checkNotNullExpressionValue(filterIconView2, "");
            Intrinsics.checkNotNullParameter(filterIconView2, "");
            filterIconView2.setVisibility(View.VISIBLE);
            View view2 = imageTextHolder.plusIcon;
            Intrinsics.checkNotNullExpressionValue(view2, "");
            Intrinsics.checkNotNullParameter(view2, "");
            view2.setVisibility(View.INVISIBLE);
            // Only rows without the plus icon pass their filter id to the card.
            imageTextHolder.read.setFilterId(mapFilter.getFilterId());
            // Holders are recycled, so the tag must be cleared here; otherwise a plus tag left
            // from an earlier binding would log a plus-icon event for a plain row.
            mapFilterViewHolder.itemView.setTag(null);
        }
        // -1 marks a filter without an L1 title, and such a filter falls back to its regular title
        // resource.
        if (mapFilter.getL1TitleRsr() == -1) {
            imageTextHolder.write.setText(mapFilter.getTitleRsr());
        } else {
            imageTextHolder.write.setText(mapFilter.getL1TitleRsr());
        }
        // The card gets the selection state in both branches, even while the plus icon hides it.
        imageTextHolder.read.setOn(mapFilter.isSelected());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_map_filter, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new MapFilterViewHolder(inflate);
    }

    /**
     * Only the selected flag is compared, so a filter whose title alone changed is not redrawn
     * through diffing.
     */
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        MapFilter mapFilter = (MapFilter) obj;
        MapFilter mapFilter2 = (MapFilter) obj2;
        Intrinsics.checkNotNullParameter(mapFilter, "");
        Intrinsics.checkNotNullParameter(mapFilter2, "");
        return mapFilter.isSelected() == mapFilter2.isSelected();
    }

    /**
     * Builds a new list on each call, in item order; an empty item list yields an empty list.
     */
    public final List<MapFilter> getSelectedFilters() {
        Iterable<MapFilter> iterable = (List) getItems();
        ArrayList arrayList = new ArrayList();
        for (MapFilter mapFilter : iterable) {
            if (mapFilter.isSelected()) {
                arrayList.add(mapFilter);
            }
        }
        return (List<MapFilter>) arrayList;
    }


    public final class MapFilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final String plusTag;
        final ImageTextHolder binding;

        public MapFilterViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            // The same string is set on a row's tag during binding and compared against the tag on
            // click.
            this.plusTag = "plus";
            // i holds the id being looked up, so the exception below names the first child view
            // that was not found.
            int i = R.id.filterIcon;
            MapFilterCard mapFilterCard = ViewBindings.findChildViewById(view, R.id.filterIcon);
            if (mapFilterCard != null) {
                i = R.id.plusIcon;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.plusIcon);
                if (imageView != null) {
                    i = R.id.tvFeature;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tvFeature);
                    if (textView != null) {
                        ImageTextHolder imageTextHolder = new ImageTextHolder((ConstraintLayout) view, mapFilterCard, imageView, textView);
                        Intrinsics.checkNotNullExpressionValue(imageTextHolder, "");
                        this.binding = imageTextHolder;
                        // The holder handles clicks on the whole row, not only on the icon.
                        this.itemView.setOnClickListener(this);
                        return;
                    }
                }
            }
            // Reached only when one of the three required child views is absent from the inflated
            // row.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void onClick(View view) {
            MapFilter mapFilter;
            // A layout position that is negative or past the list end drops the click.
            int i = getLayoutPosition();
            if (i < 0) {
                return;
            }
            int i2 = getLayoutPosition();
            if (i2 == -1) {
                i2 = getLayoutPosition();
            }
            if (i2 >= ((List) MapFilterAdapter.this.getItems()).size()) {
                return;
            }
            MapFilter mapFilter2 = (MapFilter) ((List) MapFilterAdapter.this.getItems()).get(getLayoutPosition() == -1 ? getLayoutPosition() : getLayoutPosition());
            // Switching a selected filter off changes no other filter.
            if (mapFilter2.isSelected()) {
                mapFilter2.setSelected(false);
            } else {
                // The selection is read before this filter is switched on, so the loop below sees
                // only the filters selected before the click.
                List<MapFilter> selectedFilters = MapFilterAdapter.this.getSelectedFilters();
                mapFilter2.setSelected(true);
                // Each earlier filter that is not grouped with the new one in either direction is
                // switched off. Example: with A selected and B clicked, A stays on only if A's id
                // is B's groupable id or A's groupable id is B's id.
                for (MapFilter mapFilter3 : selectedFilters) {
                    if (!Intrinsics.areEqual((Object) mapFilter3.getFilterId(), (Object) mapFilter2.getGroupAbleFilterId()) && !Intrinsics.areEqual((Object) mapFilter3.getGroupAbleFilterId(), (Object) mapFilter2.getFilterId())) {
                        // Finds the filter's index by id in the item list; -1 means no item has
                        // that id.
                        Iterator it = ((List) MapFilterAdapter.this.getItems()).iterator();
                        int i3 = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                i3 = -1;
                                break;
                            }
                            mapFilter = (MapFilter) it.next();
                            if (Intrinsics.areEqual((Object) mapFilter.getFilterId(), (Object) mapFilter3.getFilterId())) {
                                break;
                            }
                            i3++;
                        }
                        if (i3 != -1) {
                            ((MapFilter) ((List) MapFilterAdapter.this.getItems()).get(i3)).setSelected(false);
                        }
                    }
                }
                // The plus-icon event is logged only on the switch-on path, and only when binding
                // left the plus tag on the row.
                if (Intrinsics.areEqual(view != null ? view.getTag() : null, (Object) this.plusTag)) {
                    EventTracker.INSTANCE.logEvent(EventTracker.Event.L1_MAP_FILTER_ADD_ICON);
                }
            }
            // Every row is redrawn, because switching one filter can change the plus icons and
            // selection of other rows.
            MapFilterAdapter.this.notifyDataSetChanged();
            // The selection is rebuilt here, after all flags above are updated, so the callback
            // sees the final state.
            Function1<? super List<MapFilter>, Unit> function1 = MapFilterAdapter.this.onSelectionChanged;
            if (function1 != null) {
                function1.invoke(MapFilterAdapter.this.getSelectedFilters());
            }
        }
    }
}
