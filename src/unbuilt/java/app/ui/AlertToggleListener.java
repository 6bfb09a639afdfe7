/*
 * Pairs one alert with one settings view; each checked change of the button calls the settings
 * view's static toggle handler with that alert, that view and the checked state.
 */
package app.ui;

import android.widget.CompoundButton;

import sg.gov.brametro.entity.Alert;

public final class AlertToggleListener implements CompoundButton.OnCheckedChangeListener {

    private Alert alert;

    private AlertSettingsView settingsView;

    public AlertToggleListener(Alert alert, AlertSettingsView alertSettingsView) {
        this.alert = alert;
        this.settingsView = alertSettingsView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        AlertSettingsView.handleAlertToggle(this.alert, this.settingsView, z);
    }
}
