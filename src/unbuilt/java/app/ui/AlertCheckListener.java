/*
 * Ties one alert to one item view; each checked change of the button calls the item view's static
 * handler with that alert, that view and the new state.
 */
package app.ui;

import android.widget.CompoundButton;

import sg.gov.brametro.entity.Alert;

public final class AlertCheckListener implements CompoundButton.OnCheckedChangeListener {

    private Alert alert;

    private AlertItemView itemView;

    public AlertCheckListener(Alert alert, AlertItemView alertItemView) {
        this.alert = alert;
        this.itemView = alertItemView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        AlertItemView.handleAlertChecked(this.alert, this.itemView, z);
    }
}
