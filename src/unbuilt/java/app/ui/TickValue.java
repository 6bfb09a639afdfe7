/*
 * Parcelable date validator that accepts any date at or after a stored lower bound; the parcel
 * holds that single long, written by writeToParcel and read back by CREATOR.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

public final class TickValue implements DateBounds.Validator {
   public static final Parcelable.Creator<TickValue> CREATOR = new Parcelable.Creator() {
      @Override
      public final TickValue createFromParcel(Parcel parcel) {
         return new TickValue(parcel.readLong());
      }

      @Override
      public final TickValue[] newArray(int size) {
         return new TickValue[size];
      }
   };
   private final long value;

   @Override
   public final boolean isValid(long date) {
      boolean valid;
      // The bound is inclusive: with value 1000, a date of 1000 passes and 999 fails.
      if (date >= this.value) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.value);
   }

   TickValue(long value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TickValue)) {
         return false;
      } else {
         TickValue that = (TickValue)other;
         return this.value == that.value;
      }
   }

   @Override
   public final int hashCode() {
      // The long is boxed into a one-element array, so the hash is 31 plus Long.hashCode(value);
      // value 5 gives 36.
      return Arrays.hashCode(new Object[]{this.value});
   }
}
