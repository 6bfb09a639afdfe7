/*
 * Shows NestedStaticItem entries as rows with a title and an arrow, and hands the tapped item to
 * the callback given at construction. Rows are diffed by title for identity and by content for
 * changes. A click on a row's arrow goes through HolderClickListener to
 * NestedItemHolder.handleClick, which finds the item at the holder's layout position in the
 * current items and passes it to onItemClick. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder writes only the title.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.R;
import sg.gov.brametro.entity.NestedStaticItem;

public final class FeatureListAdapter2 extends BaseListAdapter {
    private final Function1<NestedStaticItem, Unit> onItemClick;

    public FeatureListAdapter2(Function1<? super NestedStaticItem, Unit> function1) {
        super();
        Intrinsics.checkNotNullParameter(function1, "");
        // The cast narrows the wildcard type so that handleClick can invoke the callback with
        // entries taken from getItems().
        this.onItemClick = (Function1<NestedStaticItem, Unit>) function1;
    }

    /**
     * NestedItemHolder.handleClick is static, so it reaches the private callback through this
     * static accessor.
     */
    public static final Function1 getOnItemClick(FeatureListAdapter2 featureListAdapter2) {
        return featureListAdapter2.onItemClick;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        NestedStaticItem nestedStaticItem = (NestedStaticItem) oldItem;
        NestedStaticItem nestedStaticItem2 = (NestedStaticItem) newItem;
        Intrinsics.checkNotNullParameter(nestedStaticItem, "");
        Intrinsics.checkNotNullParameter(nestedStaticItem2, "");
        // Intrinsics.areEqual treats two null contents as equal and otherwise uses equals, so a
        // changed content makes that row rebind.
        return Intrinsics.areEqual(nestedStaticItem.getContent(), nestedStaticItem2.getContent());
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        NestedStaticItem nestedStaticItem = (NestedStaticItem) oldItem;
        NestedStaticItem nestedStaticItem2 = (NestedStaticItem) newItem;
        Intrinsics.checkNotNullParameter(nestedStaticItem, "");
        Intrinsics.checkNotNullParameter(nestedStaticItem2, "");
        // Identity rests on the title alone. Two entries with the same title, or two with null
        // titles, count as the same item, so a title change shows up as a removal plus an
        // insertion.
        return Intrinsics.areEqual(nestedStaticItem.getTitle(), nestedStaticItem2.getTitle());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NestedItemHolder nestedItemHolder = (NestedItemHolder) viewHolder;
        String fallback = "";
        Intrinsics.checkNotNullParameter(nestedItemHolder, "");
        // A position outside the current items leaves the row as it was instead of throwing.
        if (i < 0 || i >= ((List) getItems()).size()) {
            return;
        }
        NestedStaticItem nestedStaticItem = (NestedStaticItem) ((List) getItems()).get(i);
        Intrinsics.checkNotNullParameter(nestedStaticItem, "");
        TextView textView = nestedItemHolder.binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "");
        String title = nestedStaticItem.getTitle();
        Intrinsics.checkNotNullParameter(textView, "");
        // A null title shows as empty text, so a recycled row does not keep the previous title.
        textView.setText(title != null ? title : fallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the layout's own layout parameters apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feature_nested, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new NestedItemHolder(view);
    }

    public final class NestedItemHolder extends RecyclerView.ViewHolder {
        final HeaderHolder2 binding;
        private FeatureListAdapter2 provider;

        /**
         * Root must be a RootLayout. A missing arrow or title view throws with the id that
         * was not found.
         */
        public NestedItemHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            this.provider = FeatureListAdapter2.this;
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            // i always holds the id being looked up, so the exception below names the first view
            // that was not found.
            int i = R.id.imgArrow;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.imgArrow);
            if (imageView != null) {
                i = R.id.tvTitle;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (textView != null) {
                    HeaderHolder2 headerHolder2 = new HeaderHolder2(rootLayout, rootLayout, imageView, textView);
                    Intrinsics.checkNotNullExpressionValue(headerHolder2, "");
                    this.binding = headerHolder2;
                    // Only the arrow takes clicks; tapping elsewhere on the row does nothing here.
                    this.binding.arrow.setOnClickListener(new HolderClickListener(this, FeatureListAdapter2.this));
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public static void handleClick(NestedItemHolder nestedItemHolder, FeatureListAdapter2 featureListAdapter2) {
            Intrinsics.checkNotNullParameter(nestedItemHolder, "");
            Intrinsics.checkNotNullParameter(featureListAdapter2, "");
            // getLayoutPosition is -1 while the holder has no position, and the list may have
            // shrunk since layout, so out-of-range positions are ignored. With three items,
            // positions 0 to 2 reach the callback, while 3 and -1 do not.
            if (nestedItemHolder.getLayoutPosition() < 0 || nestedItemHolder.getLayoutPosition() >= ((List) featureListAdapter2.getItems()).size()) {
                return;
            }
            Function1 onItemClick = FeatureListAdapter2.getOnItemClick(featureListAdapter2);
            List list = (List) featureListAdapter2.getItems();
            onItemClick.invoke(list.get(nestedItemHolder.getLayoutPosition()));
        }
    }
}
