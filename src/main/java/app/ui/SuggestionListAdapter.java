/*
 * Pager adapter that shows each SuggestionDetails in suggestions as one page built from
 * item_suggestion, with an icon, title, description and accept label. Each page's accept and close
 * controls get listeners that hold that page's index and suggestion. A tap removes the entry at
 * that index, tells the pager the data changed, then passes the suggestion to the onAccept or
 * onClose function given to the constructor. Pages are plain views, so the view that
 * instantiateItem returns is also the page's key object.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.R;
import sg.gov.brametro.entity.SuggestionDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuggestionListAdapter extends PagerAdapter {
    private final Function1<SuggestionDetails, Unit> onAccept;
    private final Function1<SuggestionDetails, Unit> onClose;
    /**
     * Backing list, empty at construction. getCount reads its size and instantiateItem reads by
     * position, so a position past its end throws IndexOutOfBoundsException.
     */
    List<SuggestionDetails> suggestions;

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(obj, "");
        // These match because instantiateItem returns the page's root view itself as the key
        // object.
        return Intrinsics.areEqual(view, obj);
    }

    // Pages are always rebuilt after a suggestion is removed
    @Override
    public final int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        // -2 is PagerAdapter.POSITION_NONE, which makes the pager drop the page and call
        // instantiateItem again, so each listener's captured index is renewed after a removal.
        return -2;
    }

    public SuggestionListAdapter(Function1<? super SuggestionDetails, Unit> onAccept, Function1<? super SuggestionDetails, Unit> onClose) {
        Intrinsics.checkNotNullParameter(onAccept, "");
        Intrinsics.checkNotNullParameter(onClose, "");
        this.onAccept = (Function1<SuggestionDetails, Unit>) onAccept;
        this.onClose = (Function1<SuggestionDetails, Unit>) onClose;
        this.suggestions = new ArrayList<>();
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        Intrinsics.checkNotNullParameter(obj, "");
        viewGroup.removeView((View) obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suggestion, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // child not found; for example, if img is found but imgClose is not, it names imgClose.
        int missingId = R.id.img;
        ImageView image = ViewBindings.findChildViewById(inflate, R.id.img);
        if (image != null) {
            missingId = R.id.imgClose;
            ImageView closeImage = ViewBindings.findChildViewById(inflate, R.id.imgClose);
            if (closeImage != null) {
                missingId = R.id.tvAccept;
                TextView acceptText = ViewBindings.findChildViewById(inflate, R.id.tvAccept);
                if (acceptText != null) {
                    missingId = R.id.tvDesc;
                    TextView descText = ViewBindings.findChildViewById(inflate, R.id.tvDesc);
                    if (descText != null) {
                        missingId = R.id.tvTitle;
                        TextView titleText = ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                        if (titleText != null) {
                            FramedImagesBinding framedImagesBinding = new FramedImagesBinding((FrameLayout) inflate, image, closeImage, acceptText, descText, titleText);
                            Intrinsics.checkNotNullExpressionValue(framedImagesBinding, "");
                            SuggestionDetails suggestionDetails = this.suggestions.get(i);
                            IconResources find = IconResources.Companion.fromFeatureType(suggestionDetails.getFeatureId());
                            // When the feature id maps to no IconResources entry, the image keeps
                            // whatever the layout gives it.
                            if (find != null) {
                                framedImagesBinding.image.setImageResource(find.getIconRes());
                            }
                            framedImagesBinding.title.setText(suggestionDetails.getTitle());
                            framedImagesBinding.description.setText(suggestionDetails.getDescription());
                            framedImagesBinding.accept.setText(suggestionDetails.getAcceptText());
                            framedImagesBinding.accept.setOnClickListener(new ItemAcceptClickListener(this, i, suggestionDetails));
                            framedImagesBinding.close.setOnClickListener(new ItemCloseClickListener(this, i, suggestionDetails));
                            // PagerAdapter requires instantiateItem to add the page to the
                            // container itself, which is why the layout was inflated unattached.
                            viewGroup.addView(framedImagesBinding.root);
                            FrameLayout frameLayout = framedImagesBinding.root;
                            Intrinsics.checkNotNullExpressionValue(frameLayout, "");
                            return frameLayout;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getCount() {
        return this.suggestions.size();
    }

    public static void accept(SuggestionListAdapter suggestionListAdapter, int i, SuggestionDetails suggestionDetails) {
        Intrinsics.checkNotNullParameter(suggestionListAdapter, "");
        Intrinsics.checkNotNullParameter(suggestionDetails, "");
        // Removal comes before notifyDataSetChanged so the pager sees the shorter count; the
        // callback runs last, when the list no longer holds the suggestion.
        suggestionListAdapter.suggestions.remove(i);
        suggestionListAdapter.notifyDataSetChanged();
        suggestionListAdapter.onAccept.invoke(suggestionDetails);
    }

    public static void close(SuggestionListAdapter suggestionListAdapter, int i, SuggestionDetails suggestionDetails) {
        Intrinsics.checkNotNullParameter(suggestionListAdapter, "");
        Intrinsics.checkNotNullParameter(suggestionDetails, "");
        // Same order as accept: remove by the captured index, notify, then invoke onClose with the
        // removed suggestion.
        suggestionListAdapter.suggestions.remove(i);
        suggestionListAdapter.notifyDataSetChanged();
        suggestionListAdapter.onClose.invoke(suggestionDetails);
    }
}
