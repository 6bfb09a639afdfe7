/*
 * Lists the steps of one Tooltip, each with option, content and description text and up to three
 * image views. The constructor copies the tooltip's steps into a new list for setItems and keeps
 * the tooltip, because each bind builds a drawable name from its id and the step id. Binding looks
 * that name up among the app's drawables and picks which image views to show: the unpadded view
 * for two named steps, two framed images for one step, one framed image otherwise, and none when
 * no drawable is found. Images load asynchronously through Coil's shared image loader.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.ToolTipStep;
import sg.gov.brametro.entity.Tooltip;
import androidx.viewbinding.ViewBindings;

public final class TooltipStepAdapter extends BaseListAdapter {

    /**
     * Only the tooltip's id is read after construction, when drawable names are built in
     * onBindViewHolder.
     */
    private final Tooltip tooltip;

    public TooltipStepAdapter(Tooltip tooltip) {
        this.tooltip = tooltip;
        Collection<ToolTipStep> t = tooltip.getSteps();
        // The steps collection is copied into a new ArrayList, so the adapter's list is not the
        // tooltip's own collection.
        List<ToolTipStep> c = new ArrayList<>(t);
        setItems(c);
    }

    public static final class TooltipStepViewHolder extends RecyclerView.ViewHolder {

        /**
         * Built once in the constructor and reused by every bind of this holder.
         */
        final ItemTooltipStepBinding binding;

        public TooltipStepViewHolder(View view) {
            super(view);
            // Look up every required child view; the first missing one is reported below.
            int id = R.id.cardBarrier;
            Barrier cardBarrier = ViewBindings.findChildViewById(view, R.id.cardBarrier);
            if (cardBarrier != null) {
                id = R.id.cardImg;
                CardView cardImg = ViewBindings.findChildViewById(view, R.id.cardImg);
                if (cardImg != null) {
                    id = R.id.cardImg2;
                    CardView cardImg2 = ViewBindings.findChildViewById(view, R.id.cardImg2);
                    if (cardImg2 != null) {
                        id = R.id.img;
                        ImageView img = ViewBindings.findChildViewById(view, R.id.img);
                        if (img != null) {
                            id = R.id.img2;
                            ImageView img2 = ViewBindings.findChildViewById(view, R.id.img2);
                            if (img2 != null) {
                                id = R.id.imgNoPadding;
                                ImageView imgNoPadding = ViewBindings.findChildViewById(view, R.id.imgNoPadding);
                                if (imgNoPadding != null) {
                                    id = R.id.topGuideLine;
                                    View topGuideLine = ViewBindings.findChildViewById(view, R.id.topGuideLine);
                                    if (topGuideLine != null) {
                                        id = R.id.tvContent;
                                        TextView tvContent = ViewBindings.findChildViewById(view, R.id.tvContent);
                                        if (tvContent != null) {
                                            id = R.id.tvDesc;
                                            TextView tvDesc = ViewBindings.findChildViewById(view, R.id.tvDesc);
                                            if (tvDesc != null) {
                                                id = R.id.tvOption;
                                                TextView tvOption = ViewBindings.findChildViewById(view, R.id.tvOption);
                                                if (tvOption != null) {
                                                    // The cast requires the row's root view to be a
                                                    // ContainerLayout; any other root throws
                                                    // ClassCastException.
                                                    this.binding = new ItemTooltipStepBinding((ContainerLayout) view, cardBarrier,
                                                            cardImg, cardImg2, img, img2, imgNoPadding, topGuideLine,
                                                            tvContent, tvDesc, tvOption);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the ID of the lookup that returned null, so the exception names the
            // first missing view.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldStep, Object newStep) {
        ToolTipStep oldItem = (ToolTipStep) oldStep;
        ToolTipStep newItem = (ToolTipStep) newStep;
        // Steps are identified by their content text, so two steps with equal content count as the
        // same item.
        return Objects.equals(oldItem.getContent(), newItem.getContent());
    }

    @Override
    public boolean areContentsTheSame(Object oldStep, Object newStep) {
        ToolTipStep oldItem = (ToolTipStep) oldStep;
        ToolTipStep newItem = (ToolTipStep) newStep;
        // Contents count as equal whenever both keyword lists have the same size. For example, two
        // steps with 3 keywords each match even if option, description or keywords differ.
        return oldItem.getKeywords().size() == newItem.getKeywords().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so
        // layout params resolve against it.
        View view = inflater.inflate(R.layout.item_tooltip_step, parent, false);
        return new TooltipStepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TooltipStepViewHolder viewHolder = (TooltipStepViewHolder) holder;
        int tooltipId = this.tooltip.getId();
        List list = (List) getItems();
        ToolTipStep item = (ToolTipStep) list.get(position);
        ItemTooltipStepBinding binding = viewHolder.binding;
        // Option and description may be absent, so they go through bindText, which hides an empty one. Content is
        // always set.
        ScreenObserversKt.bindText(binding.tvOption, item.getOption());
        binding.tvContent.setText(item.getContent());
        ScreenObserversKt.bindText(binding.tvDesc, item.getDesc());
        // Step images are drawables named guide_<tooltipId>_<stepId>.
        String res = "guide_" + tooltipId + "_" + item.getId();
        // getIdentifier returns 0 when the package has no drawable of that name. For example,
        // tooltip 4 with step 1 looks up guide_4_1.
        int resId = binding.getRoot().getContext().getResources().getIdentifier(
                res, "drawable", binding.getRoot().getContext().getPackageName());
        // When no drawable is found, all three image views are hidden, so the step shows text
        // only.
        if (resId != 0) {
            // The switch runs on the built name, so these cases select particular steps of
            // particular tooltips.
            switch (res) {
                case "guide_3_2":
                case "guide_7_2": {
                    // These two steps use the unpadded view and hide both framed cards.
                    binding.imgNoPadding.setVisibility(View.VISIBLE);
                    ImageLoader client = Coil.imageLoader(binding.imgNoPadding.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(binding.imgNoPadding.getContext());
                    builder.data(resId);
                    client.enqueue(builder.target(binding.imgNoPadding).build());
                    binding.cardImg.setVisibility(View.GONE);
                    binding.cardImg2.setVisibility(View.GONE);
                    break;
                }
                // This step shows its own drawable in the first card and the separate drawable
                // guide_6_3_s in the second.
                case "guide_6_3": {
                    binding.cardImg.setVisibility(View.VISIBLE);
                    ImageLoader client = Coil.imageLoader(binding.img.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(binding.img.getContext());
                    builder.data(resId);
                    client.enqueue(builder.target(binding.img).build());

                    binding.cardImg2.setVisibility(View.VISIBLE);
                    ImageLoader client2 = Coil.imageLoader(binding.img2.getContext());
                    ImageRequest.Builder builder2 = new ImageRequest.Builder(binding.img2.getContext());
                    builder2.data(R.drawable.guide_6_3_s);
                    client2.enqueue(builder2.target(binding.img2).build());
                    break;
                }
                // Any other step with a drawable shows one framed image.
                default: {
                    binding.cardImg.setVisibility(View.VISIBLE);
                    ImageLoader client = Coil.imageLoader(binding.img.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(binding.img.getContext());
                    builder.data(resId);
                    client.enqueue(builder.target(binding.img).build());
                    // The other views are hidden explicitly because holders are reused and an
                    // earlier bind may have made them visible.
                    binding.cardImg2.setVisibility(View.GONE);
                    binding.imgNoPadding.setVisibility(View.GONE);
                    break;
                }
            }
        } else {
            binding.cardImg.setVisibility(View.GONE);
            binding.cardImg2.setVisibility(View.GONE);
            binding.imgNoPadding.setVisibility(View.GONE);
        }
    }
}
