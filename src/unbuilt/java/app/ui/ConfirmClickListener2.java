/*
 * Forwards every click on its view to the temperature fragment's static confirm handler with the
 * held fragment; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class ConfirmClickListener2 implements View.OnClickListener {

    public ConfirmClickListener2(TemperatureFragment temperatureFragment) {
        this.fragment = temperatureFragment;
    }

    private TemperatureFragment fragment;

    @Override
    public final void onClick(View view) {
        TemperatureFragment.handleConfirmClick(this.fragment);
    }
}
