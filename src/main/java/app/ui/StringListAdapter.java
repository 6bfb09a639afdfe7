/*
 * Shows a list of strings, one StringItemViewHolder per entry, and sets only each row's text view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.R;

public final class StringListAdapter extends RecyclerView.Adapter {
    /**
     * The list passed to the constructor is stored as is, not copied, so the count and texts
     * follow any later change to it.
     */
    private final List<String> items;

    public StringListAdapter(List<String> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "");
        this.items = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StringItemViewHolder stringItemViewHolder = (StringItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(stringItemViewHolder, "");
        String str = this.items.get(i);
        Intrinsics.checkNotNullParameter(str, "");
        stringItemViewHolder.binding.tv.setText(str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the view type i is
        // unused as all rows share one layout.
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // string item layout
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_string, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new StringItemViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
