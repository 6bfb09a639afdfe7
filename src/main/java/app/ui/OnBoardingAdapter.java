/*
 * Lists OnBoarding entries, each row showing a title and a version, and reports taps to an
 * optional listener. The diff callbacks match rows by id and rebind a row only when its title
 * changes. The holder is an inner class, so its click handler reads the adapter's listener and
 * current item list at the moment of the tap rather than at bind time.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.R;
import sg.gov.brametro.entity.OnBoarding;

public final class OnBoardingAdapter extends BaseListAdapter {

    /**
     * Set from outside the class; while it is null, row taps do nothing.
     */
    OnItemClickListener listener;

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        OnBoarding oldBoarding = (OnBoarding) oldItem;
        OnBoarding newBoarding = (OnBoarding) newItem;
        return Intrinsics.areEqual(oldBoarding.getId(), newBoarding.getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        OnBoarding oldBoarding = (OnBoarding) oldItem;
        OnBoarding newBoarding = (OnBoarding) newItem;
        // Only titles are compared, so an item whose version alone changes is not rebound.
        return Intrinsics.areEqual(oldBoarding.getTitle(), newBoarding.getTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding, parent, false);
        return new OnBoardingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OnBoardingViewHolder holder = (OnBoardingViewHolder) viewHolder;
        OnBoarding current = (OnBoarding) ((List) getItems()).get(position);
        holder.bind(current);
    }

    /**
     * Receives the item shown in the tapped row.
     */
    public interface OnItemClickListener {
        public void onItemClick(OnBoarding item);
    }

    public final class OnBoardingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextPairBinding binding;

        public OnBoardingViewHolder(View view) {
            super(view);
            int id = R.id.tvTitle;
            // Each lookup sets id first, so the thrown message names the first missing view.
            TextView title = ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (title != null) {
                id = R.id.tvVersion;
                TextView version = ViewBindings.findChildViewById(view, R.id.tvVersion);
                if (version != null) {
                    this.binding = new TextPairBinding((ConstraintLayout) view, title, version);
                    // The holder itself handles taps on the whole row.
                    itemView.setOnClickListener(this);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onClick(View view) {
            // Copied into a local so the null check and the call use the same listener.
            OnItemClickListener notNullListener = listener;
            if (notNullListener != null) {
                List list = (List) OnBoardingAdapter.this.getItems();
                // The item is taken from the current list at the holder's adapter position; a
                // holder with no position (removed row) ignores the click.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                OnBoarding item = (OnBoarding) list.get(position);
                notNullListener.onItemClick(item);
            }
        }

        public void bind(OnBoarding item) {
            this.binding.title.setText(item.getTitle());
            this.binding.version.setText(item.getVersion());
        }
    }
}
