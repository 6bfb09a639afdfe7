/*
 * UI action that, when performed, first calls into the alert held by the given widget and then
 * dismisses the dialog, leaving it alone if it is no longer showing.
 */
package app.ui;

import android.app.Dialog;

final class DismissDialogAction extends UiAction {
    final AirQualityWidget widget;
    final Dialog dialog;

    @Override // app.ui.UiAction
    public final void perform() {
        Alert.access$000(this.widget.alert);
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    DismissDialogAction(AirQualityWidget airQualityWidget, Dialog dialog) {
        this.widget = airQualityWidget;
        this.dialog = dialog;
    }
}
