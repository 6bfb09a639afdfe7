/*
 * Binds one feature into a card row: title, On or Off status, icon, an optional title layout and,
 * for general features, a count of enabled alerts. The constructor finds eight child views, stores
 * them in a ListItemHolder2 and makes the whole row clickable. A click goes through
 * FeatureClickListener to notifyClick, which passes the row's layout position to the callback
 * given at construction. Whenever a feature is present, bind sets the count and title-layout
 * visibility to either shown or hidden, because holders are reused for other rows.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.R;
import sg.gov.brametro.entity.Alert;
import sg.gov.brametro.entity.Feature;
import sg.gov.brametro.entity.FeatureWrapper;

public final class FeatureViewHolder extends FeatureItemViewHolder {
    private final ListItemHolder2 binding;
    private final Function1<Integer, Unit> onItemClick;

    @Override // app.ui.FeatureItemViewHolder
    public final void bind(FeatureWrapper featureWrapper, List<String> list) {
        Intrinsics.checkNotNullParameter(featureWrapper, "");
        Intrinsics.checkNotNullParameter(list, "");
        Feature feature = featureWrapper.getFeature();
        // When the wrapper has no feature, nothing is written, so the views keep what they last
        // showed.
        if (feature != null) {
            ListItemHolder2 binding = this.binding;
            TextView titleView = binding.title;
            MosquitoTextHelper textHelper = MosquitoTextHelper.INSTANCE;
            Context context = binding.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            // The title is built by MosquitoTextHelper.buildHighlightedText from the row's context
            // and the feature title.
            titleView.setText(MosquitoTextHelper.buildHighlightedText(context, feature.getTitle()));
            if (feature.getEnable()) {
                TextView statusView = binding.status;
                Intrinsics.checkNotNullParameter(binding, "");
                Intrinsics.checkNotNullExpressionValue(binding.getRoot().getContext(), "");
                // The status view's selected state follows the same enable flag as its text, and
                // so does the card's activated state below.
                statusView.setText("On");
                binding.status.setSelected(true);
            } else {
                TextView statusView = binding.status;
                Intrinsics.checkNotNullParameter(binding, "");
                Intrinsics.checkNotNullExpressionValue(binding.getRoot().getContext(), "");
                statusView.setText("Off");
                binding.status.setSelected(false);
            }
            binding.cardView.setActivated(feature.getEnable());
            IconResources.Companion companion = IconResources.Companion;
            // The icon is looked up by feature id; when nothing matches, the image keeps its
            // previous resource.
            IconResources findIcon = IconResources.Companion.fromFeatureType(feature.getId());
            if (findIcon != null) {
                binding.icon.setImageResource(findIcon.getIconRes());
            }
            View titleLayout = binding.titleLayout;
            Intrinsics.checkNotNullExpressionValue(titleLayout, "");
            // The title layout shows only when this feature's id is in list.
            titleLayout.setVisibility(list.contains(feature.getId()) ? View.VISIBLE : View.GONE);
            // Only general features can show the alert count; every other feature hides it.
            if (feature.isGeneral()) {
                List<Alert> alerts = feature.getAlerts();
                int enabledCount = 0;
                // A null alert list leaves the count at zero, so the count hides just as it does
                // for an empty list.
                if (alerts != null) {
                    Iterable<Alert> iterable = alerts;
                    // An empty collection goes straight to zero without creating an iterator.
                    if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                        enabledCount = 0;
                    } else {
                        Iterator<Alert> it = iterable.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            // Counts alerts whose enable value equals Boolean.TRUE, so null and
                            // false are skipped. The check after each increment throws if the
                            // count wraps past Integer.MAX_VALUE. For enable values true, null,
                            // false, true, the count is 2.
                            if (Intrinsics.areEqual(it.next().getEnable(), Boolean.TRUE) && (i = i + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                        enabledCount = i;
                    }
                }
                if (enabledCount > 0) {
                    View countLayout = this.binding.count;
                    Intrinsics.checkNotNullExpressionValue(countLayout, "");
                    Intrinsics.checkNotNullParameter(countLayout, "");
                    countLayout.setVisibility(View.VISIBLE);
                    // The count serves as both the plural quantity and the format argument, so
                    // with 2 enabled alerts the plural form for 2 is chosen and filled with 2.
                    this.binding.count.setText(this.itemView.getResources().getQuantityString(R.plurals.alert_count, enabledCount, Integer.valueOf(enabledCount)));
                    return;
                }
                View countLayout2 = this.binding.count;
                Intrinsics.checkNotNullExpressionValue(countLayout2, "");
                Intrinsics.checkNotNullParameter(countLayout2, "");
                countLayout2.setVisibility(View.GONE);
                return;
            }
            View countLayout3 = this.binding.count;
            Intrinsics.checkNotNullExpressionValue(countLayout3, "");
            Intrinsics.checkNotNullParameter(countLayout3, "");
            countLayout3.setVisibility(View.GONE);
        }
    }

    public FeatureViewHolder(View view, Function1<? super Integer, Unit> onItemClick) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(onItemClick, "");
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        // i tracks the id being looked up. The checks run in the order cardIcon, imgArrow,
        // imgIcon, lnTitle, tvCount, tvNew, tvStatus, tvTitle, and the first one missing is named
        // in the exception.
        int i = R.id.cardIcon;
        ElevatedCardView elevatedCardView = ViewBindings.findChildViewById(view, R.id.cardIcon);
        if (elevatedCardView != null) {
            // The root must be a ConstraintLayout or this cast throws; it is passed twice to
            // ListItemHolder2.
            final ConstraintLayout rootLayout = (ConstraintLayout) view;
            i = R.id.imgArrow;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.imgArrow);
            if (imageView != null) {
                i = R.id.imgIcon;
                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.imgIcon);
                if (imageView2 != null) {
                    i = R.id.lnTitle;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.lnTitle);
                    if (linearLayout != null) {
                        i = R.id.tvCount;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tvCount);
                        if (textView != null) {
                            i = R.id.tvNew;
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvNew);
                            if (textView2 != null) {
                                i = R.id.tvStatus;
                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvStatus);
                                if (textView3 != null) {
                                    i = R.id.tvTitle;
                                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (textView4 != null) {
                                        ListItemHolder2 listItemHolder2 = new ListItemHolder2(rootLayout, elevatedCardView, rootLayout, imageView, imageView2, linearLayout, textView, textView2, textView3, textView4);
                                        Intrinsics.checkNotNullExpressionValue(listItemHolder2, "");
                                        this.binding = listItemHolder2;
                                        // The whole item view takes the click, and
                                        // FeatureClickListener routes it back to notifyClick.
                                        this.itemView.setOnClickListener(new FeatureClickListener(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends the holder's layout position with no range check, so the callback receives -1 when the
     * holder has no position.
     */
    public static void notifyClick(FeatureViewHolder featureViewHolder) {
        Intrinsics.checkNotNullParameter(featureViewHolder, "");
        Function1<Integer, Unit> onItemClick = featureViewHolder.onItemClick;
        onItemClick.invoke(Integer.valueOf(featureViewHolder.getLayoutPosition()));
    }
}
