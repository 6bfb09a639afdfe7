/*
 * Forwards a date picked in a DatePickerDialog to the feedback fragment's static updateDate,
 * passing year, month and day through unchanged.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    private FeedbackFragment fragment;

    public DatePickerListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The platform picker supplies a zero-based month (0 is January), and it is not adjusted
        // before handing it on.
        FeedbackFragment.updateDate(this.fragment, year, month, dayOfMonth);
    }
}
