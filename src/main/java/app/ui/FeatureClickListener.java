/*
 * Forwards a click on a feature row to FeatureViewHolder.notifyClick for the holder given at
 * construction, which reports that row's layout position.
 */
package app.ui;

import android.view.View;

public final class FeatureClickListener implements View.OnClickListener {
    private FeatureViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeatureViewHolder.notifyClick(this.holder);
    }

    public FeatureClickListener(FeatureViewHolder featureViewHolder) {
        this.holder = featureViewHolder;
    }
}
