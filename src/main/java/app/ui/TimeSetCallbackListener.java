/*
 * Adapts a stored two-argument callback to the time picker's listener. Each time a time is set,
 * the chosen hour and minute go to IntentUtils.dispatchTime together with that callback.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import kotlin.jvm.functions.Function2;


public final class TimeSetCallbackListener implements TimePickerDialog.OnTimeSetListener {
    private Function2 callback;

    public TimeSetCallbackListener(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hour, int minute) {
        IntentUtils.dispatchTime(callback, hour, minute);
    }
}
