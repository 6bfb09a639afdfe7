/*
 * Value type for one calendar month, built from a UTC calendar, that can be compared, hashed and
 * passed in a Parcel. Both create and the Parcel creator go through the constructor, which derives
 * month, year, length and start time from the calendar once. Equality and hashing use only month
 * and year, while ordering compares the full calendars.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable {
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator<CalendarMonth>() {

        @Override // android.os.Parcelable.Creator
        public final CalendarMonth createFromParcel(Parcel parcel) {
            // Reads year then month, the order in which writeToParcel writes them.
            return CalendarMonth.create(parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final CalendarMonth[] newArray(int i) {
            return new CalendarMonth[i];
        }
    };
    final Calendar calendar;
    final int daysInMonth;
    /**
     * Left null by the constructor; the only field that isn't final.
     */
    String label;
    final int month;
    final long timeMillis;
    final int weekDayMaximum;
    final int year;

    @Override // java.lang.Comparable
    public final int compareTo(CalendarMonth calendarMonth) {
        return this.calendar.compareTo(calendarMonth.calendar);
    }

    CalendarMonth(Calendar base) {
        // Modifies the caller's calendar before it is used.
        base.set(5, 1);
        Calendar monthStart = getLocalizedMessage.IconCompatParcelizer(base);
        this.calendar = monthStart;
        this.month = monthStart.get(2);
        this.year = this.calendar.get(1);
        this.weekDayMaximum = this.calendar.getMaximum(7);
        this.daysInMonth = this.calendar.getActualMaximum(5);
        this.timeMillis = this.calendar.getTimeInMillis();
    }

    static CalendarMonth create(int year, int month) {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Clearing drops the current time that getInstance filled in, so only year and month are
        // set and every other field takes its default.
        instance.clear();
        instance.set(1, year);
        instance.set(2, month);
        return new CalendarMonth(instance);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        if (this.month == calendarMonth.month && this.year == calendarMonth.year) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }

    /**
     * Signed count of months from this to the argument: this at month 10 of year y and the
     * argument at month 1 of year y+1 give 12 + (1 - 10) = 3.
     */
    final int monthsDistance(CalendarMonth calendarMonth) {
        if (this.calendar instanceof GregorianCalendar) {
            return (calendarMonth.year - this.year) * 12 + (calendarMonth.month - this.month);
        }
        throw new IllegalArgumentException("Only Gregorian calendars are supported.");
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }
}
