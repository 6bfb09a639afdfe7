/*
 * Shows a list of map filter features, each row with an optional icon, a title, selection marks
 * and a container of sub-filter rows that is rebuilt on every bind. Tapping a feature row makes it
 * the single selected feature, redraws the whole list and passes the feature to onFilterClick.
 * Only the selected feature shows its sub-filter container, and the air-quality feature gets no
 * sub-filter rows at all. toggleSubFilter flips one sub-filter independently, redraws the list and
 * passes that sub-filter to onSubFilterClick.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.ConstraintLayout;
import sg.gov.brametro.R;
import sg.gov.brametro.entity.MapFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapFilterAdapter2 extends BaseListAdapter<MapFilter, RecyclerView.ViewHolder> {
	/**
	 * Called with the tapped feature after it has become the only selected item; when null, a tap
	 * only changes selection and redraws.
	 */
	public Function1<? super MapFilter, Unit> onFilterClick;

	/**
	 * Called from toggleSubFilter with the sub-filter after its flag has flipped; when null that
	 * call is skipped.
	 */
	Function1<? super MapFilter, Unit> onSubFilterClick;

	@Override
	public final boolean areItemsTheSame(MapFilter obj, MapFilter obj2) {
		MapFilter mapFilter = (MapFilter)obj;
		MapFilter mapFilter2 = (MapFilter)obj2;
		return Intrinsics.areEqual((Object)mapFilter.getFilterId(), (Object)mapFilter2.getFilterId());
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
		MapFilterAdapter2.FeatureViewHolder featureViewHolder = (MapFilterAdapter2.FeatureViewHolder)viewHolder;
		MapFilter mapFilter = (MapFilter)((List)getItems()).get(n);
		// An icon resource of -1 means no icon, and GONE removes the icon from the layout rather
		// than leaving an empty gap.
		if (mapFilter.getIconRsr() != -1) {
			View cardIcon = featureViewHolder.binding.cardIcon;
			cardIcon.setVisibility(View.VISIBLE);
			featureViewHolder.binding.cardIcon.setImageResource(mapFilter.getIconRsr());
		} else {
			View cardIcon = featureViewHolder.binding.cardIcon;
			cardIcon.setVisibility(View.GONE);
		}
		featureViewHolder.binding.tvFeatureTitle.setText(mapFilter.getTitleRsr());
		// The radio mark and card icon show selection through the activated state, but the title
		// uses the selected state.
		featureViewHolder.binding.rbFilter.setActivated(mapFilter.isSelected());
		featureViewHolder.binding.tvFeatureTitle.setSelected(mapFilter.isSelected());
		featureViewHolder.binding.cardIcon.setActivated(mapFilter.isSelected());
		// Rows are recycled, so the sub-filter views from the previous bind are cleared first;
		// without this each bind would append another copy of every sub-filter.
		featureViewHolder.binding.subFilterContainer.removeAllViews();
		// sub filters are not listed for the air quality feature
		if (!MapFilterAdapter2.FeatureViewHolder.isAirQuality(mapFilter.getFeatureId())) {
			// A null or empty sub-filter list adds no rows.
			Collection subFilters = mapFilter.getSubFilters();
			if (subFilters != null && !subFilters.isEmpty()) {
				ArrayList<MapFilter> subFilterList = mapFilter.getSubFilters();
				LinearLayout container = featureViewHolder.binding.subFilterContainer;
				LayoutInflater inflater = LayoutInflater.from(container.getContext());
				MapFilterAdapter2 mapFilterAdapter2 = this;
				for (MapFilter subFilter : subFilterList) {
					// Each sub-filter gets its own header row, inflated without attaching so that
					// it is added only once, through addView.
					View readRemote = inflater.inflate(R.layout.item_map_filter_header, container, false);
					// ret holds the id being checked, so the exception below names the first
					// required child that is missing.
					int ret = R.id.cbSubFilter;
					ImageView cbSubFilter = ViewBindings.findChildViewById(readRemote, R.id.cbSubFilter);
					if (cbSubFilter != null) {
						ret = R.id.imgSubFeatureIcon;
						ImageView imgSubFeatureIcon = ViewBindings.findChildViewById(readRemote, R.id.imgSubFeatureIcon);
						if (imgSubFeatureIcon != null) {
							ret = R.id.leftGuideline;
							Guideline leftGuideline = ViewBindings.findChildViewById(readRemote, R.id.leftGuideline);
							if (leftGuideline != null) {
								ret = R.id.rightGuideline;
								Guideline rightGuideline = ViewBindings.findChildViewById(readRemote, R.id.rightGuideline);
								if (rightGuideline != null) {
									ret = R.id.tvSubFeatureTitle;
									TextView tvSubFeatureTitle = ViewBindings.findChildViewById(readRemote, R.id.tvSubFeatureTitle);
									if (tvSubFeatureTitle != null) {
										StatusRowHolder STHolder = new StatusRowHolder((ConstraintLayout)readRemote, cbSubFilter, imgSubFeatureIcon, leftGuideline, rightGuideline, tvSubFeatureTitle);
										container.addView(STHolder.rootView);
										if (subFilter.getIconRsr() != -1) {
											View view2 = STHolder.imgSubFeatureIcon;
											view2.setVisibility(View.VISIBLE);
											STHolder.imgSubFeatureIcon.setImageResource(subFilter.getIconRsr());
										} else {
											View view2 = STHolder.imgSubFeatureIcon;
											view2.setVisibility(View.GONE);
										}
										STHolder.tvSubFeatureTitle.setText(subFilter.getTitleRsr());
										STHolder.imgSubFeatureIcon.setSelected(subFilter.isSelected());
										STHolder.tvSubFeatureTitle.setSelected(subFilter.isSelected());
										STHolder.cbSubFilter.setActivated(subFilter.isSelected());
										// The listener receives both the sub-filter and this
										// adapter, so a tap can act on that one sub-filter.
										STHolder.rootView.setOnClickListener(new FilterSelectListener(subFilter, mapFilterAdapter2));
										continue;
									}
								}
							}
						}
					}
					// This is reached only when a required child is missing, because the continue
					// above skips it for each complete row.
					throw new NullPointerException("Missing required view with ID: ".concat(readRemote.getResources().getResourceName(ret)));
				}
			}
		}
		// Sub-filter rows are built for every feature except air quality, but only the selected
		// feature's container is visible.
		if (mapFilter.isSelected()) {
			View container = featureViewHolder.binding.subFilterContainer;
			container.setVisibility(View.VISIBLE);
			return;
		}
		View container = featureViewHolder.binding.subFilterContainer;
		container.setVisibility(View.GONE);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_map_filter_feature, viewGroup, false);
		return new MapFilterAdapter2.FeatureViewHolder(view);
	}

	@Override
	public final boolean areContentsTheSame(MapFilter p0, MapFilter p1) {
		MapFilter mapFilter = (MapFilter)p0;
		MapFilter mapFilter2 = (MapFilter)p1;
		return mapFilter.isSelected() == mapFilter2.isSelected();
	}

	public final class FeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		/**
		 * Set once in the constructor, after every required child view has been found.
		 */
		final ImageLinearBinding binding;

		/**
		 * Required children are looked up in a fixed order, and the first one missing throws a
		 * NullPointerException naming its resource.
		 */
		public FeatureViewHolder(View view) {
			super(view);
			int n = R.id.bottomGuideline;
			Guideline bottomGuideline = ViewBindings.findChildViewById(view, R.id.bottomGuideline);
			if (bottomGuideline != null) {
				n = R.id.cardIcon;
				ImageView imageView = ViewBindings.findChildViewById(view, R.id.cardIcon);
				if (imageView != null) {
					n = R.id.leftGuideline;
					Guideline leftGuideline = ViewBindings.findChildViewById(view, R.id.leftGuideline);
					if (leftGuideline != null) {
						n = R.id.rbFilter;
						ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.rbFilter);
						if (imageView2 != null) {
							n = R.id.rightGuideline;
							Guideline rightGuideline = ViewBindings.findChildViewById(view, R.id.rightGuideline);
							if (rightGuideline != null) {
								n = R.id.subFilterContainer;
								LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.subFilterContainer);
								if (linearLayout != null) {
									n = R.id.tvFeatureTitle;
									TextView textView = ViewBindings.findChildViewById(view, R.id.tvFeatureTitle);
									if (textView != null) {
										ImageLinearBinding imageLinearBinding = new ImageLinearBinding((ConstraintLayout)view, bottomGuideline, imageView, leftGuideline, imageView2, rightGuideline, linearLayout, textView);
										this.binding = imageLinearBinding;
										// The whole row is the click target, handled by onClick
										// below.
										view.setOnClickListener(this);
										return;
									}
								}
							}
						}
					}
				}
			}
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
		}

		@Override
		public final void onClick(View view) {
			// A row that has no layout position is ignored, and the size check guards against a
			// position past the end of the current items.
			int n = this.getLayoutPosition();
			// A negative layout position (none) is ignored.
			if (n >= 0) {
				int position = this.getLayoutPosition();
				MapFilterAdapter2 adapter = MapFilterAdapter2.this;
				if (position < ((List)adapter.getItems()).size()) {
					List list = (List)adapter.getItems();
					n = this.getLayoutPosition();
					MapFilter clickedFilter = (MapFilter)list.get(n);
					// Tapping the feature that is already selected does nothing: it is not
					// deselected and no callback fires.
					if (!clickedFilter.isSelected()) {
						// Single selection: each item's flag becomes whether its id equals the
						// clicked id, so tapping B in A, B, C gives false, true, false.
						for (MapFilter mapFilter : (List<MapFilter>)adapter.getItems()) {
							mapFilter.setSelected(Intrinsics.areEqual((Object)clickedFilter.getFilterId(), (Object)mapFilter.getFilterId()));
						}
						// The whole list is redrawn because the old and new selected rows both
						// change, and their sub-filter containers switch visibility.
						MapFilterAdapter2.this.notifyDataSetChanged();
						Function1<? super MapFilter, Unit> function1 = MapFilterAdapter2.this.onFilterClick;
						if (function1 != null) {
							function1.invoke(clickedFilter);
						}
					}
				}
			}
		}

		static boolean isAirQuality(String obj0) {
			return Intrinsics.areEqual((Object)obj0, (Object)AlertType.AIR_QUALITY.getId());
		}

		/**
		 * Unlike features, sub-filters toggle on their own, so several can be selected at once;
		 * the full redraw rebuilds the sub-filter rows from the new flags.
		 */
		public static void toggleSubFilter(MapFilter mapFilter, MapFilterAdapter2 mapFilterAdapter2) {
			mapFilter.setSelected(!mapFilter.isSelected());
			mapFilterAdapter2.notifyDataSetChanged();
			Function1<? super MapFilter, Unit> function12 = mapFilterAdapter2.onSubFilterClick;
			if (function12 != null) {
				function12.invoke(mapFilter);
			}
		}
	}
}
