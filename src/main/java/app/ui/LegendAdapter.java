/*
 * Shows a fixed legend with one row per UvLevel constant, in the enum's declaration order. The
 * constructor loads all constants once. onCreateViewHolder inflates a row and wraps it in
 * LegendViewHolder, which looks up the row's child views a single time. onBindViewHolder then
 * fills the row's three text views and one background from the level's resources. The item check
 * compares two levels by identity and the content check compares them by name; for enum constants
 * both give the same answer.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sg.gov.brametro.R;

public final class LegendAdapter extends BaseListAdapter {
    public LegendAdapter() {
        // values() returns a fresh array in declaration order, so the legend rows appear in the
        // order the constants are declared.
        UvLevel[] uvLevelArr = UvLevel.values();
        // Arrays.asList wraps the array as a fixed-size list, so add or remove on it would throw.
        List<UvLevel> list = java.util.Arrays.asList(uvLevelArr);
        Intrinsics.checkNotNullParameter(list, "");
        setItems(list);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        UvLevel left = (UvLevel) oldItem;
        UvLevel cls = (UvLevel) newItem;
        Intrinsics.checkNotNullParameter(left, "");
        Intrinsics.checkNotNullParameter(cls, "");
        return left == cls;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LegendViewHolder holderTyped = (LegendViewHolder) holder;
        Intrinsics.checkNotNullParameter(holderTyped, "");
        // getItems is cast to List so it can be indexed; a position outside 0 to size-1 makes get
        // throw.
        UvLevel level = (UvLevel) ((List) getItems()).get(position);
        Intrinsics.checkNotNullParameter(level, "");
        DetailRowHolder2 binding = holderTyped.binding;
        TextView textView = binding.tvValues;
        // The background and the values text both come from the same level, so the swatch and its
        // range always describe one level.
        textView.setBackgroundResource(level.getLegendBackgroundRes());
        Intrinsics.checkNotNull(textView);
        int legendValuesRes = level.getLegendValuesRes();
        Intrinsics.checkNotNullParameter(textView, "");
        // Strings are resolved through the row's own resources at bind time, so they follow the
        // current locale and configuration.
        String string = textView.getResources().getString(legendValuesRes);
        Intrinsics.checkNotNullExpressionValue(string, "");
        textView.setText(string);
        TextView textView2 = binding.tvName;
        View view = holderTyped.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "");
        int titleRes = level.getTitleRes();
        Intrinsics.checkNotNullParameter(view, "");
        String string2 = view.getResources().getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        textView2.setText(string2);
        TextView textView3 = binding.tvDesc;
        View view2 = holderTyped.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "");
        int descRes = level.getDescRes();
        Intrinsics.checkNotNullParameter(view2, "");
        String string3 = view2.getResources().getString(descRes);
        Intrinsics.checkNotNullExpressionValue(string3, "");
        textView3.setText(string3);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        // attachToRoot is false because RecyclerView adds the row itself; a view that already has
        // a parent would make that later add fail.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legend, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new LegendViewHolder(inflate);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        UvLevel left = (UvLevel) oldItem;
        UvLevel cls = (UvLevel) newItem;
        Intrinsics.checkNotNullParameter(left, "");
        Intrinsics.checkNotNullParameter(cls, "");
        // Constant names are unique within an enum, so equal names mean the same constant,
        // matching the identity check in areItemsTheSame.
        return Intrinsics.areEqual((Object) left.name(), (Object) cls.name());
    }

    /**
     * Keeps the row's binding, built once per inflated view, so binds reuse the child views
     * instead of looking them up again.
     */
    public static final class LegendViewHolder extends RecyclerView.ViewHolder {

        final DetailRowHolder2 binding;

        public LegendViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            // i always holds the id currently being looked up, so a failed lookup reports exactly
            // the missing view; if tvDesc is absent, i is R.id.tvDesc when the chain falls
            // through.
            int i = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider != null) {
                i = R.id.middleGuideline;
                Guideline guideline = ViewBindings.findChildViewById(view, R.id.middleGuideline);
                if (guideline != null) {
                    i = R.id.tvDesc;
                    TextView tvDesc = ViewBindings.findChildViewById(view, R.id.tvDesc);
                    if (tvDesc != null) {
                        i = R.id.tvName;
                        TextView tvName = ViewBindings.findChildViewById(view, R.id.tvName);
                        if (tvName != null) {
                            i = R.id.tvValues;
                            TextView tvValues = ViewBindings.findChildViewById(view, R.id.tvValues);
                            if (tvValues != null) {
                                // The root is cast to ConstraintLayout; a row layout with any
                                // other root type throws ClassCastException here.
                                DetailRowHolder2 rowBinding = new DetailRowHolder2((ConstraintLayout) view, divider, guideline, tvDesc, tvName, tvValues);
                                Intrinsics.checkNotNullExpressionValue(rowBinding, "");
                                this.binding = rowBinding;
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null; getResourceName turns the id
            // into its resource name for the message.
            String resName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }
}
