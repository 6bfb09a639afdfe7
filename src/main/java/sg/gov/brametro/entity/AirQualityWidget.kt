/*
 * Links a widget id to an optional Area and parcels the area by its name, behind a presence flag.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.Area

data class AirQualityWidget(val id: Int, val area: Area?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A null area writes only flag 0 and no name, so the reader must check the flag before
        // reading a string.
        if (area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(area.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirQualityWidget> = Creator()
    }

    class Creator : Parcelable.Creator<AirQualityWidget> {
        override fun createFromParcel(parcel: Parcel): AirQualityWidget {
            // Reads the id first, then the flag; when the flag is set, the stored name is turned
            // back into an Area through valueOf.
            return AirQualityWidget(parcel.readInt(),
                if (parcel.readInt() == 0) null else Area.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<AirQualityWidget?> {
            return arrayOfNulls(size)
        }
    }
}
