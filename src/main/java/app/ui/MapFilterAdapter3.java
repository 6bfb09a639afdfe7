/*
 * Shows map filters as tappable rows and reports each toggle. onCreateViewHolder inflates a row
 * and wraps it in a FilterViewHolder whose binding holds the icon, checkbox and title views, and
 * onBindViewHolder copies one filter's icon, title and selected flag into them. A tap flips that
 * filter's selected flag in the item list, refreshes the row and passes the filter to
 * onFilterSelected. Items match by filter id, and they count as changed only when the selected
 * flag differs.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.MapFilter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapFilterAdapter3 extends BaseListAdapter<MapFilter, RecyclerView.ViewHolder> {
    /**
     * Run after each tap with the toggled filter; if it is null, taps still toggle and refresh the
     * row.
     */
    public Function1<? super MapFilter, Unit> onFilterSelected;

    /**
     * Two filters are the same item when their filter ids are equal; Intrinsics.areEqual is
     * null-safe, so two null ids also match.
     */
    @Override
    public final boolean areItemsTheSame(MapFilter obj, MapFilter obj2) {
        MapFilter mapFilter = (MapFilter) obj;
        MapFilter mapFilter2 = (MapFilter) obj2;
        Intrinsics.checkNotNullParameter(mapFilter, "");
        Intrinsics.checkNotNullParameter(mapFilter2, "");
        return Intrinsics.areEqual((Object) mapFilter.getFilterId(), (Object) mapFilter2.getFilterId());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(filterViewHolder, "");
        MapFilter mapFilter = (MapFilter) ((List) getItems()).get(i);
        Intrinsics.checkNotNullParameter(mapFilter, "");
        // An icon id of -1 means no icon, so the view is set GONE to take no space. The other
        // branch sets VISIBLE again because a recycled row may have been hidden for an earlier
        // filter.
        if (mapFilter.getIconRsr() != -1) {
            ImageView imageView = filterViewHolder.binding.imageIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "");
            Intrinsics.checkNotNullParameter(imageView, "");
            imageView.setVisibility(View.VISIBLE);
            filterViewHolder.binding.imageIcon.setImageResource(mapFilter.getIconRsr());
        } else {
            ImageView imageView2 = filterViewHolder.binding.imageIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "");
            Intrinsics.checkNotNullParameter(imageView2, "");
            imageView2.setVisibility(View.GONE);
        }
        TextView textView = filterViewHolder.binding.tvFeatureTitle;
        MosquitoTextHelper mosquitoTextHelper = MosquitoTextHelper.INSTANCE;
        Context context = filterViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // The title is a string resource id; it is resolved through the row's context and then
        // passed to buildHighlightedText.
        textView.setText(mosquitoTextHelper.buildHighlightedText(context, filterViewHolder.itemView.getContext().getString(mapFilter.getTitleRsr())));
        // One selected flag drives all three views: the checkbox and icon as activated and the
        // title as selected. After a bind they always agree.
        filterViewHolder.binding.cbFilter.setActivated(mapFilter.isSelected());
        filterViewHolder.binding.tvFeatureTitle.setSelected(mapFilter.isSelected());
        filterViewHolder.binding.imageIcon.setActivated(mapFilter.isSelected());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the view type i is
        // ignored since every row uses one layout.
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // map filter item layout
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_map_filter_option, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new FilterViewHolder(inflate);
    }

    /**
     * Only the selected flag is compared, so a filter whose title or icon changed while its
     * selection stayed the same counts as unchanged here.
     */
    @Override
    public final boolean areContentsTheSame(MapFilter obj, MapFilter obj2) {
        MapFilter mapFilter = (MapFilter) obj;
        MapFilter mapFilter2 = (MapFilter) obj2;
        Intrinsics.checkNotNullParameter(mapFilter, "");
        Intrinsics.checkNotNullParameter(mapFilter2, "");
        return mapFilter.isSelected() == mapFilter2.isSelected();
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MapFilterAdapter3 adapter;
        final ImagePairBinding binding;

        public FilterViewHolder(View view) {
            super(view);
            ImagePairBinding imagePairBinding;
            Intrinsics.checkNotNullParameter(view, "");
            this.adapter = MapFilterAdapter3.this;
            // Children are looked up in order, and i is set to each id before its lookup, so the
            // exception below names the first missing view. For example, if imageIcon is absent, i
            // still holds R.id.imageIcon when the chain falls through.
            int i = R.id.cbFilter;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.cbFilter);
            if (imageView != null) {
                i = R.id.imageIcon;
                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.imageIcon);
                if (imageView2 != null) {
                    i = R.id.leftGuideline;
                    Guideline leftGuideline = ViewBindings.findChildViewById(view, R.id.leftGuideline);
                    if (leftGuideline != null) {
                        i = R.id.rightGuideline;
                        Guideline rightGuideline = ViewBindings.findChildViewById(view, R.id.rightGuideline);
                        if (rightGuideline != null) {
                            i = R.id.tvFeatureTitle;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tvFeatureTitle);
                            if (textView != null) {
                                imagePairBinding = new ImagePairBinding((ConstraintLayout) view, imageView, imageView2, leftGuideline, rightGuideline, textView);
                                Intrinsics.checkNotNullExpressionValue(imagePairBinding, "");
                                this.binding = imagePairBinding;
                                // The whole row, not just the checkbox, receives taps and handles
                                // them in onClick.
                                view.setOnClickListener(this);
                                return;
                            }
                        }
                    }
                }
            }

            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void onClick(View view) {
            // layout position: the pre-layout position if set, else the current one
            int preLayoutPosition = getLayoutPosition();
            // The position is -1 when the holder has none and may lie past the end after items are
            // removed, so both bounds are checked; a tap outside them does nothing.
            if (preLayoutPosition >= 0) {
                int layoutPosition = preLayoutPosition;
                MapFilterAdapter3 mapFilterAdapter3 = this.adapter;
                Object items = mapFilterAdapter3.getItems();
                if (layoutPosition < ((List) items).size()) {
                    MapFilterAdapter3 mapFilterAdapter32 = this.adapter;
                    Object items2 = mapFilterAdapter32.getItems();
                    int layoutPosition2 = layoutPosition;
                    MapFilter mapFilter = (MapFilter) ((List) items2).get(layoutPosition2);
                    // The stored MapFilter is changed in place (for example, selected false
                    // becomes true), and that same object is then handed to the callback.
                    mapFilter.setSelected(!mapFilter.isSelected());
                    RecyclerView.Adapter recyclerAdapter = this.adapter;
                    int layoutPosition3 = layoutPosition;
                    // A one-item change at this position with a null payload makes RecyclerView
                    // rebind the row, which redraws its three selection states.
                    recyclerAdapter.notifyItemRangeChanged(layoutPosition3, 1, null);
                    Function1 function1 = this.adapter.onFilterSelected;
                    if (function1 != null) {
                        function1.invoke(mapFilter);
                    }
                }
            }
        }
    }
}
