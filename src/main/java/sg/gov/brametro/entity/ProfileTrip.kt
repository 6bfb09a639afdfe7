/*
 * Describes a trip as a point, a place and start and end date strings, parsed from JSON and passed
 * on as a Parcelable. writeToParcel and Creator.createFromParcel must handle id, coordinate,
 * location, start date and end date in the same order. The coordinate is handed to Point's own
 * parcel code both ways.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.security.SecureRandom

/**
 * When no id is given, a SecureRandom 64-bit number is turned into its decimal string, so each
 * such trip gets its own id.
 */
data class ProfileTrip(
    val id :String? = SecureRandom().nextLong().toString(),
    var coordinate : Point,
    var location : String,
    @field:SerializedName("start_date")
    var startDate:String,
    @field:SerializedName("end_date")
    var endDate:String
) : Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileTrip> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        coordinate.writeToParcel(parcel, flags)
        parcel.writeString(location)
        parcel.writeString(startDate)
        parcel.writeString(endDate)

    }

    /**
     * Overwrites this trip's mutable fields in place from another trip and keeps its own id.
     * Unlike the generated copy, it returns nothing and builds no new object.
     */
    fun copy(trip:ProfileTrip){
        coordinate = trip.coordinate
        location = trip.location
        startDate = trip.startDate
        endDate = trip.endDate
    }

    class Creator : Parcelable.Creator<ProfileTrip> {
        override fun createFromParcel(parcel: Parcel): ProfileTrip {
            return ProfileTrip(
                id = parcel.readString(),
                coordinate = Point.CREATOR.createFromParcel(parcel),
                location = parcel.readString()!!,
                startDate = parcel.readString()!!,
                endDate = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ProfileTrip?> {
            return arrayOfNulls(size)
        }
    }
}
