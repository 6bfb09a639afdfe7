/*
 * Routes every click on its view to the fragment's static item-click handler, passing the held
 * fragment; the clicked view itself is never used.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener3 implements View.OnClickListener {

    private HawkerFeatureFragment fragment;

    public ItemClickListener3(HawkerFeatureFragment hawkerFeatureFragment) {
        this.fragment = hawkerFeatureFragment;
    }

    @Override
    public final void onClick(View view) {
        HawkerFeatureFragment.handleItemClick(this.fragment);
    }
}
