/*
 * Holds an id and name pair that can be compared, printed and written to a Parcel. Two pairs are
 * equal when their ids match and their names are equal or both null. Writing puts a zero length
 * slot before the object body and before the name. Each slot is patched with the real size once
 * the content is written.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdNamePair extends BaseParcelable {
    public static final Parcelable.Creator<IdNamePair> CREATOR = new IdNamePairCreator();
    public final int id;
    public final String name;

    public IdNamePair(int i, String str) {
        this.id = i;
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IdNamePair)) {
            return false;
        }
        IdNamePair idNamePair = (IdNamePair) obj;
        return idNamePair.id == this.id && ((idNamePair.name == this.name || (idNamePair.name != null && idNamePair.name.equals(this.name))));
    }

    public final String toString() {
        int i = this.id;
        String str = this.name;
        // The capacity is the name's printed length plus 12, enough for an int's digits, sign and
        // colon; id 7 with name "ab" gives "7:ab".
        return new StringBuilder(String.valueOf(str).length() + 12).append(i).append(":").append(str).toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // The object body starts here; the zero written just before it is the length slot patched
        // at the end.
        int dataPosition = parcel.dataPosition();
        int i2 = this.id;
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        String str = this.name;
        // A null name writes no field at all, so only the id is stored.
        if (str != null) {
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int dataPosition2 = parcel.dataPosition();
            parcel.writeString(str);
            int dataPosition3 = parcel.dataPosition();
            // Seeks back to the name's slot and stores the byte count writeString used, then
            // returns to the end so later writes continue after the string.
            parcel.setDataPosition(dataPosition2 - 4);
            parcel.writeInt(dataPosition3 - dataPosition2);
            parcel.setDataPosition(dataPosition3);
        }
        int dataPosition4 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(dataPosition4 - dataPosition);
        parcel.setDataPosition(dataPosition4);
    }

    public final int hashCode() {
        // Only the id is hashed, so pairs that are equal always get the same hash.
        return this.id;
    }
}
