/*
 * Time picker dialog in 12-hour mode that lets the user confirm only a time no later than now. The
 * stored calendar supplies the starting hour and minute and the date. On attach and after every
 * change, updateOkButton compares the chosen time with the current time and enables or disables
 * the button.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TimePicker;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.internal.Preconditions;
import sg.gov.brametro.R;

public final class TimePickerDialogCompat extends TimePickerDialog {
    private final Calendar calendar;

    public TimePickerDialogCompat(Context context, TimePickerDialog.OnTimeSetListener onTimeSetListener, Calendar calendar) {
        super(context, R.style.TimePickerTheme, onTimeSetListener, calendar.get(11), calendar.get(12), false);
        Intrinsics.checkNotNullParameter(calendar, "");
        this.calendar = calendar;
    }

    @Override // android.app.Dialog
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateOkButton(this.calendar);
    }

    @Override // android.app.TimePickerDialog, android.widget.TimePicker.OnTimeChangedListener
    public final void onTimeChanged(TimePicker timePicker, int i, int i2) {
        super.onTimeChanged(timePicker, i, i2);
        Calendar cal = this.calendar;
        // A clone takes the new hour and minute, so the stored calendar keeps its original values
        // for later changes.
        Object clone = cal.clone();
        Preconditions.checkNotNull(clone, "");
        Calendar cal2 = (Calendar) clone;
        cal2.set(11, i);
        cal2.set(12, i2);
        updateOkButton(cal2);
    }

    // Only a time that is not later than the current one can be confirmed
    private final void updateOkButton(Calendar selected) {
        // Fields 13 and 14 are zeroed on both sides so they cannot make otherwise equal times
        // differ; this changes the passed calendar in place.
        Calendar calendar = Calendar.getInstance();
        calendar.set(13, 0);
        calendar.set(14, 0);
        selected.set(13, 0);
        selected.set(14, 0);
        Button button = getButton(-1);
        // For example, with the stored date today and the time now 14:30, picking 15:00 disables
        // the button and picking 14:00 enables it.
        button.setEnabled(selected.before(calendar) || Intrinsics.areEqual(selected, calendar));
    }
}
