/*
 * Touch listener that forwards every touch to HeatStressMapFragment.onCyTouched and returns that
 * result, which Android reads as whether the touch was consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class CyTouchListener implements View.OnTouchListener {
    private HeatStressMapFragment fragment;

    public CyTouchListener(HeatStressMapFragment heatStressMapFragment) {
        this.fragment = heatStressMapFragment;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return HeatStressMapFragment.onCyTouched(this.fragment);
    }
}
