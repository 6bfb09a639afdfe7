/*
 * Shows a strip of filter icons followed by one extra toggle item after the last filter. Tapping a
 * filter icon flips only that filter, redraws it and calls onSelectionChanged. When the filter
 * becomes selected and its id is one of three known ids, onFeatureClicked also receives the view
 * and an info text. Tapping the toggle item flips expanded, redraws it and reports the new state
 * to onExpandChanged.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;
import sg.gov.brametro.entity.MapFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapFilterIconAdapter extends RecyclerView.Adapter {
   /**
    * Receives the tapped view and the info text for a newly selected filter that has one.
    */
   Function2<? super View, ? super String, Unit> onFeatureClicked;
   /**
    * Drives the selected look of the toggle item, and only a tap on that item changes it.
    */
   public boolean expanded;
   Function0<Unit> onSelectionChanged;
   Function1<? super Boolean, Unit> onExpandChanged;
   /**
    * Starts empty, so the adapter then shows only the toggle item; assigning a new list here does
    * not notify the adapter.
    */
   public List<MapFilter> filters = java.util.Collections.emptyList();

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MapFilterIconAdapter.IconViewHolder viewHolder = (MapFilterIconAdapter.IconViewHolder)holder;
      // getOrNull returns null for the position just past the last filter, which is how that item
      // is bound as the toggle.
      MapFilter filter = CollectionsKt.getOrNull(this.filters, position);
      if (filter != null) {
         if (filter.getIconRsr() != -1) {
            viewHolder.binding.icon.setImageResource(filter.getIconRsr());
         } else {
            // With no icon the drawable is cleared, so a recycled view does not keep the previous
            // filter's icon.
            viewHolder.binding.icon.setImageDrawable(null);
         }

         viewHolder.itemView.setSelected(filter.isSelected());
         return;
      }

      // the item after the last filter toggles the expanded state
      viewHolder.binding.icon.setImageResource(R.drawable.ic_filter_toggle);
      viewHolder.itemView.setSelected(this.expanded);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_filter_icon, parent, false);
      return new MapFilterIconAdapter.IconViewHolder(view);
   }

   @Override
   public final int getItemCount() {
      // One extra item for the toggle: 3 filters give 4 items, and position 3 is the toggle.
      return this.filters.size() + 1;
   }

   public final class IconViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      final IconBinding binding;

      public IconViewHolder(View view) {
         super(view);
         ImageView img = ViewBindings.findChildViewById(view, R.id.img);
         if (img == null) {
            String resourceName = view.getResources().getResourceName(R.id.img);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         } else {
            IconBinding iconBinding = new IconBinding((FrameLayout)view, img);
            this.binding = iconBinding;
            this.itemView.setOnClickListener(this);
         }
      }

      @Override
      public final void onClick(View view) {
         List<MapFilter> list = MapFilterIconAdapter.this.filters;
         int position = this.getLayoutPosition();
         MapFilter filter = CollectionsKt.getOrNull(list, position);
         String message = null;
         if (filter != null) {
            MapFilterIconAdapter adapter = MapFilterIconAdapter.this;
            // Each filter is toggled on its own, and the other filters keep their state.
            filter.setSelected(!filter.isSelected());
            int layoutPosition = this.getLayoutPosition();
            // Only the tapped item is redrawn, since no other filter changes.
            adapter.notifyItemRangeChanged(layoutPosition, 1, null);
            Function0<Unit> selectionChanged = adapter.onSelectionChanged;
            if (selectionChanged != null) {
               selectionChanged.invoke();
            }

            // Info text is offered only when a filter is selected, never when it is deselected.
            if (filter.isSelected()) {
               String filterId = filter.getFilterId();
               if (filterId != null) {
                  View itemView;
                  // The hash code picks a case, and equals confirms the exact id; any other id
                  // leaves message null.
                  switch(filterId.hashCode()) {
                  case -1845798117:
                     if (!filterId.equals("thundery_showers_forecast")) {
                        break;
                     }

                     itemView = this.itemView;
                     message = itemView.getResources().getString(R.string.thundery_showers_expected);
                     break;
                  case 1515516481:
                     if (!filterId.equals("cloud_to_ground")) {
                        break;
                     }

                     itemView = this.itemView;
                     message = itemView.getResources().getString(R.string.cloud_to_ground_info);
                     break;
                  case 1984677435:
                     if (filterId.equals("cloud_to_cloud")) {
                        itemView = this.itemView;
                        message = itemView.getResources().getString(R.string.cloud_to_cloud_info);
                     }
                     break;
                  default:
                     break;
                  }
               }

               // With no message or no listener, the tap ends after the selection update.
               if (message != null) {
                  Function2<? super View, ? super String, Unit> featureClicked = adapter.onFeatureClicked;
                  if (featureClicked != null) {
                     featureClicked.invoke(view, message);
                     return;
                  }
               }
            }
         } else {
            MapFilterIconAdapter adapter = MapFilterIconAdapter.this;
            // Flipping with XOR true toggles expanded.
            adapter.expanded ^= true;
            int size = adapter.filters.size();
            // The toggle item sits at index filters.size(), so this redraws it with the new
            // expanded state.
            adapter.notifyItemRangeChanged(size, 1, null);
            int layoutPosition = this.getLayoutPosition();
            adapter.notifyItemRangeChanged(layoutPosition, 1, null);
            Function1<? super Boolean, Unit> expandChanged = adapter.onExpandChanged;
            if (expandChanged != null) {
               // The listener receives the state after the flip.
               expandChanged.invoke(adapter.expanded);
            }
         }

      }
   }
}
