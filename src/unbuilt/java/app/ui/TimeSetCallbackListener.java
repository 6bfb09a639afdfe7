package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.ui.Gn;

public final class TimeSetCallbackListener implements TimePickerDialog.OnTimeSetListener {
    private Gn callback;

    /**
     * The callback is kept as given and is used on every time set.
     */
    public TimeSetCallbackListener(Gn callback) {
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hour, int minute) {
        // Forwards the picker's hour (0 to 23) and minute unchanged.
        IntentUtils.dispatchTime(callback, hour, minute);
    }
}
