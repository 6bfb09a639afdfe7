/*
 * Lists groups of recommended features, each as a title over a chip group with one chip per
 * feature item. Each bind rebuilds the chips from the group's items, setting highlighted text, an
 * optional icon and the activated look from the item's enabled flag. A tap on a chip goes through
 * FeatureItemClickListener to FeatureGroupViewHolder.toggle, which flips the item's enabled flag
 * and reapplies setChipState, so the item object and its chip stay in step. Groups match by title
 * and count as unchanged when both title and items are equal.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.RecommendFeatureGroup;
import sg.gov.brametro.entity.RecommendFeatureItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class FeatureGroupAdapter extends BaseListAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeatureGroupViewHolder holder = (FeatureGroupViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "");
        RecommendFeatureGroup group = (RecommendFeatureGroup) ((List) getItems()).get(position);
        Intrinsics.checkNotNullParameter(group, "");
        LinearExtrasBinding binding = holder.binding;
        binding.title.setText(group.getTitle());
        // Holders are recycled, so chips left over from the group bound before must be cleared
        // before the new ones are added.
        binding.chipGroup.removeAllViews();
        List<RecommendFeatureItem> items = group.getItems();
        // A null items list leaves the group with its title and no chips.
        if (items != null) {
            for (RecommendFeatureItem item : items) {
                // Inflated without a parent; the chip joins the chip group only through addView at
                // the end of the loop.
                View view = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_feature_chip, null, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                // The chip layout's root must itself be a Chip, which is why the same view fills
                // both binding slots.
                Chip chip = (Chip) view;
                LabelPairBinding labelPairBinding = new LabelPairBinding(chip, chip);
                Intrinsics.checkNotNullExpressionValue(labelPairBinding, "");
                TextView titleView = labelPairBinding.chip;
                MosquitoTextHelper helper = MosquitoTextHelper.INSTANCE;
                Context context = binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                titleView.setText(MosquitoTextHelper.INSTANCE.buildHighlightedText(context, item.getTitle()));
                // Not checkable, so a tap adds no checked state of its own; the enabled look comes
                // only from setChipState.
                labelPairBinding.chip.setCheckable(false);
                IconResources.Companion companion = IconResources.Companion;
                IconResources icon = companion.fromFeatureType(item.getId());
                // Items without a known icon keep the chip without one
                if (icon != null) {
                    labelPairBinding.chip.setChipIcon(ContextCompat.getDrawable(holder.itemView.getContext(),
                            icon.getIconRes()));
                }
                Chip itemChip = labelPairBinding.chip;
                Intrinsics.checkNotNullExpressionValue(itemChip, "");
                // Starts the chip in the state the item already has; for example, a disabled item
                // shows deactivated at 0.8 alpha.
                FeatureGroupViewHolder.setChipState(itemChip, item.getEnabled());
                // The listener keeps this item, holder and binding, so each tap flips exactly this
                // item.
                labelPairBinding.chip.setOnClickListener(new FeatureItemClickListener(item, holder, labelPairBinding));
                binding.chipGroup.addView(labelPairBinding.root);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature_group, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "");
        return new FeatureGroupViewHolder(itemView);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        RecommendFeatureGroup oldItemCasted = (RecommendFeatureGroup) oldItem;
        RecommendFeatureGroup newItemCasted = (RecommendFeatureGroup) newItem;
        Intrinsics.checkNotNullParameter(oldItemCasted, "");
        Intrinsics.checkNotNullParameter(newItemCasted, "");
        // Two groups that share a title are treated as the same entry.
        return Intrinsics.areEqual((Object) oldItemCasted.getTitle(), (Object) newItemCasted.getTitle());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        RecommendFeatureGroup oldItemCasted = (RecommendFeatureGroup) oldItem;
        RecommendFeatureGroup newItemCasted = (RecommendFeatureGroup) newItem;
        Intrinsics.checkNotNullParameter(oldItemCasted, "");
        Intrinsics.checkNotNullParameter(newItemCasted, "");
        // The item lists are compared with their equals method, element by element.
        return Intrinsics.areEqual((Object) oldItemCasted.getTitle(), (Object) newItemCasted.getTitle())
                && Intrinsics.areEqual((Object) oldItemCasted.getItems(), (Object) newItemCasted.getItems());
    }

    public static final class FeatureGroupViewHolder extends RecyclerView.ViewHolder {

        final LinearExtrasBinding binding;

        public FeatureGroupViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "");
            // id tracks the lookup in progress, chipGroup before tvTitle, so the exception names
            // the first missing view; the root must be a LinearLayout for the cast below.
            int id = R.id.chipGroup;
            ChipGroup viewById = ViewBindings.findChildViewById(itemView, R.id.chipGroup);
            if (viewById != null) {
                id = R.id.tvTitle;
                TextView title = ViewBindings.findChildViewById(itemView, R.id.tvTitle);
                if (title != null) {
                    LinearExtrasBinding view = new LinearExtrasBinding((LinearLayout) itemView, viewById, title);
                    Intrinsics.checkNotNullExpressionValue(view, "");
                    binding = view;
                    return;
                }
            }
            String resName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        /**
         * Enabled items show activated at full opacity and disabled ones deactivated at 0.8 alpha,
         * so disabled chips look dimmed but stay visible.
         */
        static void setChipState(Chip current, boolean isActivated) {
            if (isActivated) {
                current.setActivated(true);
                current.setAlpha(1.0f);
            } else {
                current.setActivated(false);
                current.setAlpha(0.8f);
            }
        }

        public static void toggle(RecommendFeatureItem item, FeatureGroupViewHolder holder, LabelPairBinding labelBinding) {
            Intrinsics.checkNotNullParameter(item, "");
            Intrinsics.checkNotNullParameter(holder, "");
            Intrinsics.checkNotNullParameter(labelBinding, "");
            // The flag is flipped on the item object itself, and the chip is then redrawn from the
            // new value: an enabled item becomes disabled and its chip drops to 0.8 alpha.
            item.setEnabled(!item.getEnabled());
            Chip chip = labelBinding.chip;
            Intrinsics.checkNotNullExpressionValue(chip, "");
            setChipState(chip, item.getEnabled());
        }
    }
}
