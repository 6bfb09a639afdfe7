/*
 * Parcelable creator that rebuilds a StretchMode by reading field headers from the parcel until it
 * reaches the object's end position. Each header's field id chooses which local variable to fill.
 * Fields that are absent keep their defaults, and the collected values are passed to the
 * constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StretchModeCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.XU_(parcel);
      int version = 0;
      String name = null;
      Double doubleValue = null;
      String extraValue = null;
      String stringValue = null;
      Float floatValue = null;
      Long longValue = null;
      // version and timestamp are primitives that default to 0. The boxed values stay null when
      // their fields are missing.
      long timestamp = 0L;

      // Fields may appear in any order. Each pass of the loop consumes one header and its value.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.XM_(parcel);
         switch (SafeParcelReader.AudioAttributesCompatParcelizer(header)) {
            case 1:
               version = SafeParcelReader.XO_(parcel, header);
               break;
            case 2:
               name = SafeParcelReader.XA_(parcel, header);
               break;
            case 3:
               timestamp = SafeParcelReader.XR_(parcel, header);
               break;
            case 4:
               longValue = SafeParcelReader.XS_(parcel, header);
               break;
            case 5:
               floatValue = SafeParcelReader.XL_(parcel, header);
               break;
            case 6:
               stringValue = SafeParcelReader.XA_(parcel, header);
               break;
            case 7:
               extraValue = SafeParcelReader.XA_(parcel, header);
               break;
            case 8:
               doubleValue = SafeParcelReader.XJ_(parcel, header);
               break;
            // A field id outside 1 to 8 goes to this branch and does not stop the loop.
            default:
               SafeParcelReader.XT_(parcel, header);
         }
      }

      SafeParcelReader.XE_(parcel, end);
      // The arguments follow field-id order, from 1 through 8.
      return new StretchMode(version, name, timestamp, longValue, floatValue, stringValue, extraValue, doubleValue);
   }

   @Override
   public final Object[] newArray(int size) {
      // The array is filled with nulls, as Parcelable.Creator expects for typed arrays.
      return new StretchMode[size];
   }
}
