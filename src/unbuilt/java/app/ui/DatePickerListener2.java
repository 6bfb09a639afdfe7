/*
 * Passes a date picked in a DatePickerDialog to TripDetailFragment.onDateSet as year, month and
 * day. DatePickerDialog reports the month zero-based, so March arrives as 2.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerListener2 implements DatePickerDialog.OnDateSetListener {
    private TripDetailFragment fragment;

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        TripDetailFragment.onDateSet(this.fragment, i, i2, i3);
    }

    public DatePickerListener2(TripDetailFragment tripDetailFragment) {
        this.fragment = tripDetailFragment;
    }
}
