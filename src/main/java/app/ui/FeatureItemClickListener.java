/*
 * Handles taps on one feature chip: it keeps the item, its view holder and the chip binding
 * captured during binding, and hands them to FeatureGroupViewHolder.toggle. Each tap flips that
 * item's enabled flag once and restyles its chip.
 */
package app.ui;

import android.view.View;

import sg.gov.brametro.entity.RecommendFeatureItem;

public final class FeatureItemClickListener implements View.OnClickListener {
    private RecommendFeatureItem item;
    private FeatureGroupAdapter.FeatureGroupViewHolder holder;
    private LabelPairBinding pair;

    public FeatureItemClickListener(RecommendFeatureItem item, FeatureGroupAdapter.FeatureGroupViewHolder holder, LabelPairBinding pair) {
        this.item = item;
        this.holder = holder;
        this.pair = pair;
    }

    @Override
    public final void onClick(View view) {
        FeatureGroupAdapter.FeatureGroupViewHolder.toggle(item, holder, pair);
    }
}
