/*
 * Holds a two-hour forecast parsed from JSON with Gson key names, and hands its area list and
 * valid_to time to the ExpirableSource base. The fields are written to a Parcel and rebuilt from
 * it in one fixed order: the area list, then the three required strings, then the two optional
 * time strings.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TwoHourSource(val data: List<TwoHourArea>?, 
                         @field:SerializedName("valid_from") val validFrom: String, 
                         @field:SerializedName("valid_to") val validTo: String, 
                         @field:SerializedName("updated_at") val updatedAt: String, 
                         @field:SerializedName("data_time_from") val dataTimeFrom: String? = null, 
                         @field:SerializedName("data_time_to") val dataTimeTo: String? = null) : ExpirableSource<List<TwoHourArea>?>(), Parcelable {
    override fun getSource(): List<TwoHourArea>? {
        return data
    }

    override fun getValidTime(): String {
        return validTo
    }

    /**
     * The order here must match createFromParcel. A null area list is written as a marker, so it
     * reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
        parcel.writeString(updatedAt)
        parcel.writeString(dataTimeFrom)
        parcel.writeString(dataTimeTo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TwoHourSource> {
        /**
         * The three required strings use !! because the constructor never takes null for them, so
         * a non-null value was always written.
         */
        override fun createFromParcel(parcel: Parcel): TwoHourSource = TwoHourSource(
            parcel.createTypedArrayList(TwoHourArea.CREATOR),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<TwoHourSource?> = arrayOfNulls(size)
    }
}
