/*
 * Shows HawkerCentre items in item_favorite_hawker rows with a name, an address, a follow button
 * and a suggested tag, and turns taps on the follow button into follow or unfollow calls on an
 * optional HawkerListener. onCreateViewHolder inflates a row, and HawkerCentreViewHolder looks up
 * its four text views and registers itself as the button's click handler. onBindViewHolder fills
 * those views for a position. The listener field is read at tap time rather than captured, so
 * whatever value it holds then is used.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HawkerCentreAdapter3 extends BaseListAdapter {

    public final class HawkerCentreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final FourTextBinding binding;

        public HawkerCentreViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            // i tracks the id being looked up, so a null lookup ends in an exception naming that
            // missing view.
            int i = sg.gov.brametro.R.id.btnFollow;
            TextView btnFollow = (TextView) ViewBindings.findChildViewById(view, sg.gov.brametro.R.id.btnFollow);
            if (btnFollow != null) {
                i = sg.gov.brametro.R.id.tvAddress;
                TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, sg.gov.brametro.R.id.tvAddress);
                if (tvAddress != null) {
                    i = sg.gov.brametro.R.id.tvName;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, sg.gov.brametro.R.id.tvName);
                    if (tvName != null) {
                        i = sg.gov.brametro.R.id.tvSuggested;
                        TextView tvSuggested = (TextView) ViewBindings.findChildViewById(view, sg.gov.brametro.R.id.tvSuggested);
                        if (tvSuggested != null) {
                            FourTextBinding binding = new FourTextBinding((WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) view, btnFollow,
                                    tvAddress, tvName, tvSuggested);
                            Intrinsics.checkNotNullExpressionValue(binding, "");
                            this.binding = binding;
                            // Only the follow button is wired here, so taps elsewhere on the row
                            // reach no handler from this class.
                            this.binding.btnFollow.setOnClickListener(this);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void onClick(View view) {
            BaseListAdapter adapter = HawkerCentreAdapter3.this;
            List list = (List) adapter.getItems();
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            sg.gov.brametro.entity.HawkerCentre item = (sg.gov.brametro.entity.HawkerCentre) list.get(position);
            if (item.getFollowing()) {
                HawkerListener hawkerListener = HawkerCentreAdapter3.this.listener;
                if (hawkerListener != null) {
                    hawkerListener.onUnfollow(item);
                    return;
                }
                return;
            }
            HawkerListener hawkerListener2 = HawkerCentreAdapter3.this.listener;
            if (hawkerListener2 != null) {
                hawkerListener2.onFollow(item);
            }
        }
    }

    /**
     * Optional receiver of follow and unfollow taps; nothing in this class assigns it, and while
     * it is null, button taps have no effect.
     */
    HawkerListener listener;

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        sg.gov.brametro.entity.HawkerCentre hawkerCentre = (sg.gov.brametro.entity.HawkerCentre) oldItem;
        sg.gov.brametro.entity.HawkerCentre hawkerCentre2 = (sg.gov.brametro.entity.HawkerCentre) newItem;
        Intrinsics.checkNotNullParameter(hawkerCentre, "");
        Intrinsics.checkNotNullParameter(hawkerCentre2, "");
        return Intrinsics.areEqual(hawkerCentre.getName(), hawkerCentre2.getName()) && hawkerCentre.getFollowing() == hawkerCentre2.getFollowing();
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        sg.gov.brametro.entity.HawkerCentre hawkerCentre = (sg.gov.brametro.entity.HawkerCentre) oldItem;
        sg.gov.brametro.entity.HawkerCentre hawkerCentre2 = (sg.gov.brametro.entity.HawkerCentre) newItem;
        Intrinsics.checkNotNullParameter(hawkerCentre, "");
        Intrinsics.checkNotNullParameter(hawkerCentre2, "");
        return Intrinsics.areEqual(hawkerCentre.getId(), hawkerCentre2.getId());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HawkerCentreViewHolder hawkerCentreViewHolder = (HawkerCentreViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(hawkerCentreViewHolder, "");
        sg.gov.brametro.entity.HawkerCentre hawkerCentre = (sg.gov.brametro.entity.HawkerCentre) ((List) getItems()).get(i);
        Intrinsics.checkNotNullParameter(hawkerCentre, "");
        FourTextBinding binding = hawkerCentreViewHolder.binding;
        binding.tvName.setText(hawkerCentre.getName());
        binding.tvAddress.setText(hawkerCentre.getAddress());
        TextView textView3 = binding.btnFollow;
        // The activated state and the label both follow the following flag, so a followed centre
        // shows an activated button with the unfollow text.
        textView3.setActivated(hawkerCentre.getFollowing());
        textView3.setText(hawkerCentre.getFollowing() ? sg.gov.brametro.R.string.unfollow : sg.gov.brametro.R.string.follow);
        // isSuggested may be null; comparing with Boolean.TRUE treats null like false, so the tag
        // shows only for an explicit true. 0 and 8 are View.VISIBLE and View.GONE, and both
        // branches set visibility because holders are recycled.
        if (Intrinsics.areEqual(hawkerCentre.isSuggested(), Boolean.TRUE)) {
            View view = binding.tvSuggested;
            Intrinsics.checkNotNullExpressionValue(view, "");
            Intrinsics.checkNotNullParameter(view, "");
            view.setVisibility(0);
            return;
        }
        View view2 = binding.tvSuggested;
        Intrinsics.checkNotNullExpressionValue(view2, "");
        Intrinsics.checkNotNullParameter(view2, "");
        view2.setVisibility(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // Inflated without attaching, because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(sg.gov.brametro.R.layout.item_favorite_hawker, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new HawkerCentreViewHolder(inflate);
    }
}
