/*
 * Wraps a RainfallMidnight payload with update and validity timestamps, whose JSON names Gson maps
 * through SerializedName. It plugs into ExpirableSource by giving the payload as the source and
 * valid_to as the validity time. It is parcelled as a presence flag and payload, then the three
 * strings in declaration order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RainfallStats(val data: RainfallMidnight? = null,
                         @SerializedName("updated_at") val updatedAt: String? = null,
                         @SerializedName("valid_from") val validFrom: String? = null,
                         @SerializedName("valid_to") val validTo: String? = null) : ExpirableSource<RainfallMidnight>(), Parcelable {

    override fun getSource(): RainfallMidnight? = data

    /**
     * Only validTo is reported here; validFrom is carried but not consulted by this class.
     */
    override fun getValidTime(): String? = validTo

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }

        dest.writeString(updatedAt)
        dest.writeString(validFrom)
        dest.writeString(validTo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RainfallStats> {
            override fun createFromParcel(source: Parcel): RainfallStats {
                // Reads must mirror writeToParcel: flag, optional payload, then updatedAt,
                // validFrom and validTo. Swapping any two reads would put strings into the wrong
                // fields.
                return RainfallStats(if (source.readInt() == 0)
                    null
                else
                    RainfallMidnight.CREATOR.createFromParcel(source), source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<out RainfallStats?> {
                return arrayOfNulls(size)
            }

        }
    }
}
