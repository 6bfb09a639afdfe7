/*
 * Routes a click on a nested row's arrow to NestedItemHolder.handleClick, passing the holder and
 * adapter captured at construction so that the handler can look the item up by position.
 */
package app.ui;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    private FeatureListAdapter2.NestedItemHolder holder;
    private FeatureListAdapter2 provider;

    public HolderClickListener(FeatureListAdapter2.NestedItemHolder nestedItemHolder, FeatureListAdapter2 featureListAdapter2) {
        this.holder = nestedItemHolder;
        this.provider = featureListAdapter2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeatureListAdapter2.NestedItemHolder.handleClick(this.holder, this.provider);
    }
}
