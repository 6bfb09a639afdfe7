/*
 * Shows a list of prevention items, each row with an icon loaded asynchronously through Coil and
 * an HTML body rendered in a WebView. The constructor copies the given list, so the adapter keeps
 * its own items. Rows are matched by image and compared for changes by text. Each bind loads both
 * the icon and the HTML afresh and toggles the body view according to isNotLast for the current
 * item count.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.PreventionItem;
import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class PreventionItemAdapter extends BaseListAdapter {
    public PreventionItemAdapter(List<PreventionItem> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "");
        Collection collection = (Collection) list;
        Intrinsics.checkNotNullParameter(collection, "");
        // Copying into a new ArrayList means later changes to the caller's list do not alter the
        // adapter's items.
        ArrayList arrayList = new ArrayList(collection);
        Intrinsics.checkNotNullParameter(arrayList, "");
        setItems(arrayList);
    }

    /**
     * Content equality rests on text alone; areEqual treats two null texts as equal.
     */
    @Override
    public final boolean areContentsTheSame(Object preventionItem, Object preventionItem2) {
        PreventionItem preventionItem3 = (PreventionItem) preventionItem;
        PreventionItem preventionItem4 = (PreventionItem) preventionItem2;
        Intrinsics.checkNotNullParameter(preventionItem3, "");
        Intrinsics.checkNotNullParameter(preventionItem4, "");
        return Intrinsics.areEqual((Object) preventionItem3.getText(), (Object) preventionItem4.getText());
    }

    /**
     * Two entries count as the same item when their image values match, including both being null.
     */
    @Override
    public final boolean areItemsTheSame(Object preventionItem, Object preventionItem2) {
        PreventionItem preventionItem3 = (PreventionItem) preventionItem;
        PreventionItem preventionItem4 = (PreventionItem) preventionItem2;
        Intrinsics.checkNotNullParameter(preventionItem3, "");
        Intrinsics.checkNotNullParameter(preventionItem4, "");
        return Intrinsics.areEqual((Object) preventionItem3.getImage(), (Object) preventionItem4.getImage());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder2 = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder2, "");
        PreventionItem preventionItem = (PreventionItem) ((List) getItems()).get(i);
        // The item count is read here and handed to isNotLast to decide the body view's visibility
        // for this position.
        int itemCount = getItemCount();
        Intrinsics.checkNotNullParameter(preventionItem, "");
        WebViewHolder itemBinding = itemViewHolder2.getWebViewHolder();
        ImageView imageView = itemBinding.iconImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "");
        String image = preventionItem.getImage();
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // Requests go through Coil's loader for this context. enqueue returns at once, and the
        // image is set on imageView when loading completes.
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "");
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        builder.data(image);
        ImageRequest.Builder targetBuilder = builder.target(imageView);
        // Asks Coil for a software bitmap rather than a hardware one for this image.
        targetBuilder.allowHardware(false);
        imageLoader.enqueue(targetBuilder.build());
        // Transparent WebView so the row background shows through
        itemBinding.webView.setBackgroundColor(0);
        WebView webView = itemBinding.webView;
        String text = preventionItem.getText();
        // Null base and history URLs are passed; a null text loads as an empty page rather than
        // failing.
        webView.loadDataWithBaseURL(null, text == null ? "" : text, "text/html", "UTF-8", null);
        itemBinding.webView.invalidate();
        View clickArea = itemBinding.bodyView;
        Intrinsics.checkNotNullExpressionValue(clickArea, "");
        // showIf shows or hides bodyView according to isNotLast for the count read above.
        ScreenObserversKt.showIf(clickArea, itemViewHolder2.isNotLast(itemCount));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the layout's params are resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_prevention_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new ItemViewHolder(inflate);
    }
}
