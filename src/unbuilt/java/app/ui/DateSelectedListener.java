/*
 * Takes the same picker callback as the one feeding onDateSet, but routes the year, zero-based
 * month and day to TripDetailFragment.onDateSelected for the fragment given at construction.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSelectedListener implements DatePickerDialog.OnDateSetListener {
    private TripDetailFragment fragment;

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        TripDetailFragment.onDateSelected(this.fragment, i, i2, i3);
    }

    public DateSelectedListener(TripDetailFragment tripDetailFragment) {
        this.fragment = tripDetailFragment;
    }
}
