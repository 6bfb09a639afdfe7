/*
 * Lists prevention measures, each row showing an HTML title and description with edge newlines
 * stripped, plus a nested list of its items. Binding builds a fresh PreventionItemAdapter for the
 * nested RecyclerView and stripes rows by layout position. Measures are matched by title and
 * compared for changes by description only.
 */
package app.ui;

import kotlin.collections.EmptyList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.PreventionItem;
import sg.gov.brametro.entity.PreventionMeasure;
import kotlin.jvm.internal.Intrinsics;

public final class PreventionMeasureAdapter extends BaseListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PreventionMeasureViewHolder preventionMeasureViewHolder2 = (PreventionMeasureViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(preventionMeasureViewHolder2, "");
        PreventionMeasure preventionMeasure = (PreventionMeasure) ((List) getItems()).get(i);
        Intrinsics.checkNotNullParameter(preventionMeasure, "");
        // The holder's binding field is read directly; it is package-private in
        // PreventionMeasureViewHolder.
        RecyclerBinding2 recyclerBinding2 = preventionMeasureViewHolder2.binding;
        TextView textView = recyclerBinding2.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "");
        // Both texts go through HTML parsing and newline trimming, so a null title or description
        // shows as empty text.
        PreventionMeasureViewHolder.setTextWithoutTrailingNewlines(textView, preventionMeasure.getTitle());
        TextView textView2 = recyclerBinding2.tvDesc;
        Intrinsics.checkNotNullExpressionValue(textView2, "");
        PreventionMeasureViewHolder.setTextWithoutTrailingNewlines(textView2, preventionMeasure.getDescription());
        RecyclerView recyclerView = recyclerBinding2.rvDetails;
        List<PreventionItem> items = preventionMeasure.getItems();
        // A null item list becomes an empty list. This matters because PreventionItemAdapter's
        // constructor rejects null through its non-null check.
        List list = items == null ? EmptyList.INSTANCE : items;
        // A new nested adapter is created on every bind, so a recycled row never keeps the
        // previous measure's items.
        recyclerView.setAdapter(new PreventionItemAdapter(list));
        // Alternate row background by layout position
        int i2 = preventionMeasureViewHolder2.getLayoutPosition();
        // Odd positions get #F5F5F5, and even ones get -1, which is opaque white as an ARGB int. For example, position 3 is
        // grey and position 4 is white.
        recyclerBinding2.container.setBackgroundColor((i2 % 2 != 0 ? Color.parseColor("#F5F5F5") : -1));
    }

    /**
     * Identity is by title, so two measures with equal titles count as the same entry even if
     * other fields differ.
     */
    @Override
    public final boolean areItemsTheSame(Object preventionMeasure, Object preventionMeasure2) {
        PreventionMeasure preventionMeasure3 = (PreventionMeasure) preventionMeasure;
        PreventionMeasure preventionMeasure4 = (PreventionMeasure) preventionMeasure2;
        Intrinsics.checkNotNullParameter(preventionMeasure3, "");
        Intrinsics.checkNotNullParameter(preventionMeasure4, "");
        return Intrinsics.areEqual((Object) preventionMeasure3.getTitle(), (Object) preventionMeasure4.getTitle());
    }

    /**
     * Only descriptions are compared; title and items take no part in content equality.
     */
    @Override
    public final boolean areContentsTheSame(Object preventionMeasure, Object preventionMeasure2) {
        PreventionMeasure preventionMeasure3 = (PreventionMeasure) preventionMeasure;
        PreventionMeasure preventionMeasure4 = (PreventionMeasure) preventionMeasure2;
        Intrinsics.checkNotNullParameter(preventionMeasure3, "");
        Intrinsics.checkNotNullParameter(preventionMeasure4, "");
        return Intrinsics.areEqual((Object) preventionMeasure3.getDescription(), (Object) preventionMeasure4.getDescription());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false since RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_prevention_measure, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new PreventionMeasureViewHolder(inflate);
    }
}
