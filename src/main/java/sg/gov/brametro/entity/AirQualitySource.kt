/*
 * Holds a list of hourly air quality readings with a validity window. It exposes them as an
 * expirable source keyed on the end of that window. It also flattens itself into an Android Parcel
 * and rebuilds itself from one, so it can be passed between components.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.FieldName

data class AirQualitySource(
    var data: List<AirQualityPerHour>?,
    @FieldName(read = "valid_from")
    val validFrom: String,
    @FieldName(read = "valid_to")
    val validTo: String
) : ExpirableSource<List<AirQualityPerHour>>(), Parcelable {

    /**
     * The end of the window, not its start, is reported as the valid time; validFrom plays no part
     * in this.
     */
    override fun getValidTime(): String = validTo

    override fun getSource(): List<AirQualityPerHour>? = data

    // Reads a presence flag, then the item count and the items themselves
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<AirQualityPerHour>(size).apply {
                repeat(size) { add(AirQualityPerHour.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val hours = data
        // A null list and an empty list stay distinct: null writes only flag 0, while an empty
        // list writes flag 1 and size 0, so the constructor rebuilds each as it was.
        if (hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hours.size)
            for (hour in hours) {
                hour.writeToParcel(parcel, flags)
            }
        }
        // The two strings go last because the constructor reads them after the list; changing the
        // order on one side only misaligns every later read.
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirQualitySource> = Creator()
    }

    class Creator : Parcelable.Creator<AirQualitySource> {
        override fun createFromParcel(parcel: Parcel): AirQualitySource {
            return AirQualitySource(parcel)
        }

        override fun newArray(size: Int): Array<AirQualitySource?> {
            return arrayOfNulls(size)
        }
    }

}
