/*
 * Forwards the hour and minute picked in a TimePickerDialog to the feedback fragment's static
 * updateTime.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private FeedbackFragment fragment;

    public TimeSetListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // hourOfDay uses the 24-hour scale (0 to 23) whatever the dialog's display mode.
        FeedbackFragment.updateTime(this.fragment, hourOfDay, minute);
    }
}
