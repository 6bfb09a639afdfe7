/*
 * Click listener that holds one HeatStressMapFragment and hands every click to its static
 * onCyReadClicked method, whichever view fired.
 */
package app.ui;

import android.view.View;

public final class CyReadClickListener implements View.OnClickListener {
    private HeatStressMapFragment fragment;

    public CyReadClickListener(HeatStressMapFragment heatStressMapFragment) {
        this.fragment = heatStressMapFragment;
    }

    public final void onClick(View view) {
        HeatStressMapFragment.onCyReadClicked(this.fragment);
    }
}
