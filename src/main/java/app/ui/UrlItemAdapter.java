/*
 * Shows a list of URLItem rows: onCreateViewHolder inflates the URL row layout and ItemHolder
 * binds its six child views, and onBindViewHolder loads the icon with Coil and fills three text
 * views. A tap goes through UrlItemClickListener to ItemHolder.handleClick. That method looks up
 * the item at the holder's current layout position and passes it to the onItemClick callback given
 * to the constructor. The list diff treats two rows as the same item when their text matches, and
 * as unchanged only when their icon and URL also match.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.URLItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class UrlItemAdapter extends BaseListAdapter {
    /**
     * Callback run with the tapped URLItem; it is read through the static getOnItemClick accessor.
     */
    private final Function1<URLItem, Unit> onItemClick;

    /**
     * Inner class, so each holder keeps a reference to the adapter that created it and handleClick
     * can reach that adapter's items.
     */
    public final class ItemHolder extends RecyclerView.ViewHolder {
        private UrlItemAdapter adapter;
        final ImagePairHolder binding;

        public ItemHolder(View view) {
            super(view);
            // Holds the ID being looked up, so if a lookup fails the exception names the first
            // missing view.
            int lastId;
            Intrinsics.checkNotNullParameter(view, "");
            this.adapter = UrlItemAdapter.this;
            lastId = R.id.barrier;
            // The lookups are nested and run in a fixed order (barrier, img, imgArrow, tv, tvDesc,
            // tvSubText), so the first null stops the search. For example, a missing tvDesc leaves
            // lastId at R.id.tvDesc.
            Barrier barrier = ViewBindings.findChildViewById(view, R.id.barrier);
            if (barrier != null) {
                lastId = R.id.img;
                ImageView img = ViewBindings.findChildViewById(view, R.id.img);
                if (img != null) {
                    lastId = R.id.imgArrow;
                    ImageView imgArrow = ViewBindings.findChildViewById(view, R.id.imgArrow);
                    if (imgArrow != null) {
                        lastId = R.id.tv;
                        TextView tv = ViewBindings.findChildViewById(view, R.id.tv);
                        if (tv != null) {
                            lastId = R.id.tvDesc;
                            TextView tvDesc = ViewBindings.findChildViewById(view, R.id.tvDesc);
                            if (tvDesc != null) {
                                lastId = R.id.tvSubText;
                                TextView tvSubText = ViewBindings.findChildViewById(view, R.id.tvSubText);
                                if (tvSubText != null) {
                                    // Casts the row root to ConstraintLayout, so the layout's top
                                    // element must be one or this throws ClassCastException.
                                    ImagePairHolder itemBinding = new ImagePairHolder((ConstraintLayout) view, barrier, img, imgArrow, tv, tvDesc, tvSubText);
                                    Intrinsics.checkNotNullExpressionValue(itemBinding, "");
                                    this.binding = itemBinding;
                                    // One listener is attached per holder rather than per bind;
                                    // the item is resolved only when a tap happens, so a recycled
                                    // holder always reports its current row.
                                    this.itemView.setOnClickListener(new UrlItemClickListener(UrlItemAdapter.this, this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; getResourceName turns the numeric ID
            // into a readable resource name for the message.
            String resourceName = view.getResources().getResourceName(lastId);
            throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(resourceName).toString());
        }

        /**
         * Static, so that UrlItemClickListener can call it with the adapter and holder it stores.
         */
        public static void handleClick(UrlItemAdapter adapter, ItemHolder holder) {
            Intrinsics.checkNotNullParameter(adapter, "");
            Intrinsics.checkNotNullParameter(holder, "");
            // layout position of the clicked holder
            UrlItemAdapter.getOnItemClick(adapter).invoke(((java.util.List) adapter.getItems()).get(holder.getLayoutPosition()));
        }
    }

    /**
     * Only the icon and URL are compared. Two items that differ only in sub text or description
     * count as equal here.
     */
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        URLItem oldItem = (URLItem) oldObject;
        URLItem newItem = (URLItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "");
        Intrinsics.checkNotNullParameter(newItem, "");
        return Intrinsics.areEqual((Object) oldItem.getIcon(), (Object) newItem.getIcon())
                && Intrinsics.areEqual((Object) oldItem.getUrl(), (Object) newItem.getUrl());
    }

    /**
     * Item identity is the display text. Two items with the text "Home" are the same row even if
     * their URLs differ.
     */
    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        URLItem oldItem = (URLItem) oldObject;
        URLItem newItem = (URLItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "");
        Intrinsics.checkNotNullParameter(newItem, "");
        return Intrinsics.areEqual((Object) oldItem.getText(), (Object) newItem.getText());
    }

    /**
     * Field names do not follow the layout order: image1 gets the icon, text1 the text, text3 the
     * sub text and text2 the description.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "");
        URLItem item = (URLItem) ((List) this.getItems()).get(position);
        Intrinsics.checkNotNullParameter(item, "");
        ImagePairHolder itemBinding = holder.binding;
        ImageView img = itemBinding.image1;
        Intrinsics.checkNotNullExpressionValue(img, "");
        String icon = item.getIcon();
        Context context = img.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // Coil loads the icon in the background and sets it on img as the target; onBindViewHolder
        // returns before the image appears.
        ImageLoader engine = Coil.imageLoader(context);
        Context builderContext = img.getContext();
        Intrinsics.checkNotNullExpressionValue(builderContext, "");
        ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
        builder.data(icon);
        engine.enqueue(builder.target(img).build());
        itemBinding.text1.setText(item.getText());
        itemBinding.text3.setText(item.getSubText());
        itemBinding.text2.setText(item.getDesc());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        // URL item layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_url, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "");
        return new ItemHolder(view);
    }

    public UrlItemAdapter(Function1<? super URLItem, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(onItemClick, "");
        // The unchecked cast narrows the wildcard so that invoke takes a URLItem.
        this.onItemClick = (Function1<URLItem, Unit>) onItemClick;
    }

    public static final Function1 getOnItemClick(UrlItemAdapter adapter) {
        return adapter.onItemClick;
    }
}
