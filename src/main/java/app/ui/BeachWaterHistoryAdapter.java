/*
 * Shows a list of weekly water-quality entries, one row per BeachWaterHistory. onCreateViewHolder
 * inflates the row layout, and the view holder looks up its child views once, throwing at once if
 * any is missing. onBindViewHolder then writes the week and quality texts and alternates the row
 * background by position. areItemsTheSame matches entries by week and areContentsTheSame by
 * quality, which is how the adapter tells a replaced entry from an updated one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.BeachWaterHistory;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class BeachWaterHistoryAdapter extends BaseListAdapter {

    public static final class BeachWaterHistoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Built once per holder, so each rebind reuses the views found here instead of searching
         * the row again.
         */
        final StatusItemBinding binding;

        public BeachWaterHistoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "");
            // id always names the view about to be looked up, so a failed lookup reports that
            // view; for example, a row without tv_quality fails with the resource name of
            // tv_quality.
            int id = R.id.guidelinePast2Weeks;
            Guideline guideline = ViewBindings.findChildViewById(itemView, R.id.guidelinePast2Weeks);

            if (guideline != null) {
                id = R.id.tvDuration;
                TextView tvDuration = ViewBindings.findChildViewById(itemView, R.id.tvDuration);

                if (tvDuration != null) {
                    id = R.id.tv_quality;
                    TextView tv_quality = ViewBindings.findChildViewById(itemView, R.id.tv_quality);

                    if (tv_quality != null) {
                        // The row's root must be a ConstraintLayout or this cast throws.
                        StatusItemBinding itemBinding = new StatusItemBinding((ConstraintLayout) itemView, guideline, tvDuration, tv_quality);
                        Intrinsics.checkNotNullExpressionValue(itemBinding, "");
                        this.binding = itemBinding;
                        return;
                    }
                }
            }
            String resName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        BeachWaterHistory oldItemCasted = (BeachWaterHistory) oldItem;
        BeachWaterHistory newItemCasted = (BeachWaterHistory) newItem;
        Intrinsics.checkNotNullParameter(oldItemCasted, "");
        Intrinsics.checkNotNullParameter(newItemCasted, "");
        // Only quality is compared, so a change to any other field of an entry with the same week
        // and quality does not count as a content change.
        return Intrinsics.areEqual((Object) oldItemCasted.getQuality(), (Object) newItemCasted.getQuality());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final BeachWaterHistoryViewHolder holder = (BeachWaterHistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "");
        // position must lie inside the current item list, or get throws.
        final BeachWaterHistory history = (BeachWaterHistory) ((List) getItems()).get(position);
        Intrinsics.checkNotNullParameter(history, "");
        StatusItemBinding binding = holder.binding;
        binding.week.setText(history.getWeek());
        binding.quality.setText(history.getQuality());
        View binding2 = binding.root;
        // Even rows (0, 2, 4) by bind position take the first background and odd rows take the second.
        int color = position % 2 == 0 ? R.color.row_even : R.color.row_odd;
        binding2.setBackgroundResource(color);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "");
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_beach_water_history, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "");
        return new BeachWaterHistoryViewHolder(itemView);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        BeachWaterHistory oldItemCasted = (BeachWaterHistory) oldItem;
        BeachWaterHistory newItemCasted = (BeachWaterHistory) newItem;
        Intrinsics.checkNotNullParameter(oldItemCasted, "");
        Intrinsics.checkNotNullParameter(newItemCasted, "");
        // Entries are the same row when their week strings are equal, and areEqual also treats two
        // null weeks as equal.
        return Intrinsics.areEqual((Object) oldItemCasted.getWeek(), (Object) newItemCasted.getWeek());
    }
}
