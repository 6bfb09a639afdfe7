/*
 * Describes one forecast time window, from `from` to `to`, with a text and an icon for each of
 * central, east, north, south and west, plus an optional label; Gson maps the snake_case icon
 * keys. It parcels as thirteen strings in declaration order, and createFromParcel reads them back
 * by position. Adding or reordering a field therefore means changing both methods together.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TwentyFourHourPart(
    val from : String,
    val to : String,
    val central : String,
    @field:SerializedName("central_icon") val centralIcon : String,
    val east : String,
    @field:SerializedName("east_icon") val eastIcon : String,
    val north : String,
    @field:SerializedName("north_icon") val northIcon : String,
    val south : String,
    @field:SerializedName("south_icon") val southIcon : String,
    val west : String,
    @field:SerializedName("west_icon") val westIcon : String,
    val label : String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(central)
        parcel.writeString(centralIcon)
        parcel.writeString(east)
        parcel.writeString(eastIcon)
        parcel.writeString(north)
        parcel.writeString(northIcon)
        parcel.writeString(south)
        parcel.writeString(southIcon)
        parcel.writeString(west)
        parcel.writeString(westIcon)
        // Label is the only nullable field and is written last.
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TwentyFourHourPart> {
        override fun createFromParcel(parcel: Parcel): TwentyFourHourPart {
            // The arguments are positional, so the read order must match the constructor order.
            // The first twelve are non-null fields, so !! holds on data written by writeToParcel,
            // while label may come back null.
            return TwentyFourHourPart(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TwentyFourHourPart?> {
            return arrayOfNulls(size)
        }

        fun empty() : TwentyFourHourPart{
            // Sets label to an empty string rather than the constructor default of null, so every
            // field of the empty part is non-null.
            return TwentyFourHourPart(
                from = "",
                to = "",
                central = "",
                centralIcon = "",
                east = "",
                eastIcon = "",
                north = "",
                northIcon = "",
                south = "",
                southIcon = "",
                west = "",
                westIcon = "",
                label = ""
            )
        }
    }
}
