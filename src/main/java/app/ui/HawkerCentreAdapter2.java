/*
 * Shows a list of HawkerCentre items, each as a card with name, address, distance and a follow
 * button. onCreateViewHolder inflates a row, and the holder looks up its child views once,
 * throwing at once if one is absent. onBindViewHolder then fills those views from the item at the
 * given position in getItems(). Taps on the follow button or the details area go from the holder
 * to the adapter's optional listener, with the HawkerCentre at the holder's current layout
 * position. Rows are identified by id and count as changed only when the name or the following
 * flag differs.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.HawkerCentre;
import androidx.viewbinding.ViewBindings;

public final class HawkerCentreAdapter2 extends BaseListAdapter {

    /**
     * Optional receiver of row actions. Holders read it at click time, so it can be set or
     * replaced after rows exist, and clicks are dropped while it is null.
     */
    OnItemActionListener listener;

    public interface OnItemActionListener {
        void onFollow(HawkerCentre hawkerCentre);

        void onUnfollow(HawkerCentre hawkerCentre);

        void onViewDetails(HawkerCentre hawkerCentre);
    }

    /**
     * An inner class, so each holder reaches its adapter's listener and item list. It registers
     * itself as the click listener of both the follow button and the details area.
     */
    public final class HawkerCentreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private HawkerCentreAdapter2 adapter;
        final HeaderBinding2 binding;

        public HawkerCentreViewHolder(View v) {
            super(v);
            this.adapter = HawkerCentreAdapter2.this;
            // Look up every required child view; the first missing one is reported below.
            int id = R.id.btnFollow;
            TextView btnFollow = ViewBindings.findChildViewById(v, R.id.btnFollow);
            if (btnFollow != null) {
                id = R.id.clViewDetails;
                ContainerLayout clViewDetails = ViewBindings.findChildViewById(v, R.id.clViewDetails);
                if (clViewDetails != null) {
                    id = R.id.container;
                    ContainerLayout container = ViewBindings.findChildViewById(v, R.id.container);
                    if (container != null) {
                        id = R.id.dividerBottom;
                        View dividerBottom = ViewBindings.findChildViewById(v, R.id.dividerBottom);
                        if (dividerBottom != null) {
                            id = R.id.tvAddress;
                            TextView tvAddress = ViewBindings.findChildViewById(v, R.id.tvAddress);
                            if (tvAddress != null) {
                                id = R.id.tvDistance;
                                TextView tvDistance = ViewBindings.findChildViewById(v, R.id.tvDistance);
                                if (tvDistance != null) {
                                    id = R.id.tvName;
                                    TextView tvName = ViewBindings.findChildViewById(v, R.id.tvName);
                                    if (tvName != null) {
                                        // The cast requires the row's root view to be a CardView;
                                        // any other root throws ClassCastException here.
                                        this.binding = new HeaderBinding2((CardView) v, btnFollow, clViewDetails,
                                                container, dividerBottom, tvAddress, tvDistance, tvName);
                                        this.binding.btnFollow.setOnClickListener(this);
                                        this.binding.clViewDetails.setOnClickListener(this);
                                        // Returning here skips the failure path below, which is
                                        // reached only when one of the lookups returned null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the ID set just before the lookup that failed. For example, a missing
            // tvAddress leaves id at R.id.tvAddress, so the message names that view.
            String resourceName = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // The tapped view decides the action; a click on any other view is ignored.
            if (Objects.equals(v, this.binding.btnFollow)) {
                HawkerCentreAdapter2 owner = this.adapter;
                List items = (List) owner.getItems();

                int position = this.getLayoutPosition();
                // NO_POSITION means the holder no longer maps to an item, so the tap is dropped
                // before the list is indexed.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                HawkerCentre item = (HawkerCentre) items.get(position);
                // The button reports the opposite of the current state: a followed centre gets
                // onUnfollow and any other gets onFollow. The item itself is not changed here.
                if (item.getFollowing()) {
                    OnItemActionListener listener = this.adapter.listener;
                    if (listener != null) {
                        listener.onUnfollow(item);
                        return;
                    }
                    return;
                }
                OnItemActionListener listener = this.adapter.listener;
                if (listener != null) {
                    listener.onFollow(item);
                }
            } else if (Objects.equals(v, this.binding.clViewDetails)) {
                // The details tap looks up the item only when a listener is present.
                OnItemActionListener listener = this.adapter.listener;
                if (listener != null) {
                    HawkerCentreAdapter2 owner = this.adapter;
                    List items = (List) owner.getItems();
                    int position = this.getLayoutPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onViewDetails((HawkerCentre) items.get(position));
                }
            }
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        HawkerCentre oldItems = (HawkerCentre) oldItem;
        HawkerCentre newItems = (HawkerCentre) newItem;
        // Rows are matched by id, so a centre whose name changes stays the same row.
        return Objects.equals(oldItems.getId(), newItems.getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        HawkerCentre oldItems = (HawkerCentre) oldItem;
        HawkerCentre newItems = (HawkerCentre) newItem;
        // Only the name and the following state count as content, so a change in address or
        // distance alone counts as unchanged.
        return Objects.equals(oldItems.getName(), newItems.getName()) && oldItems.getFollowing() == newItems.getFollowing();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params resolve against it.
        View inflate = from.inflate(R.layout.item_hawker_centre_follow, parent, false);
        return new HawkerCentreViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List list = (List) getItems();

        HawkerCentre item = (HawkerCentre) list.get(position);
        HawkerCentreViewHolder viewHolder = (HawkerCentreViewHolder) holder;
        viewHolder.binding.tvName.setText(item.getName());
        viewHolder.binding.tvAddress.setText(item.getAddress());
        // The label and the activated state both follow getFollowing, so the text and the look of
        // the button agree.
        viewHolder.binding.btnFollow.setText(item.getFollowing() ? R.string.following : R.string.follow);
        viewHolder.binding.btnFollow.setActivated(item.getFollowing());
        // When no distance is known, the distance text is cleared.
        Number distance = item.getDistance();
        // For example, a distance of 1500 gives 1.5 as the format argument of hawker_distance_km.
        if (distance != null) {
            // Distance is given in metres and shown in kilometres.
            viewHolder.binding.tvDistance.setText(viewHolder.itemView.getResources().getString(R.string.hawker_distance_km, Double.valueOf(distance.doubleValue() / 1000)));
        } else {
            // This is set explicitly because holders are reused; without it, a recycled row would
            // keep the previous centre's distance.
            viewHolder.binding.tvDistance.setText("");
        }
    }
}
