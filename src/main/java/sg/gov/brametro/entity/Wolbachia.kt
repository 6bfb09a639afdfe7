/*
 * Carries the Wolbachia content: a list of clusters, tip text, a link, a list of prevention
 * measures and info text. Every field is optional, and Gson fills each one from its snake_case
 * JSON key. The object round-trips through a Parcel in a fixed order: the cluster block, tips,
 * link, the measures block, then info. Each list block is a 0/1 presence flag, then a count, then
 * the elements written by their own writeToParcel. Creator has to read this layout in the same
 * order as writeToParcel writes it, because the Parcel holds values only by position.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Wolbachia(
    @SerializedName("wolbachia_clusters")
    val wolbachiaClusters: List<WolbachiaCluster>? = null,
    @SerializedName("wolbachia_tips")
    val wolbachiaTips: String? = null,
    @SerializedName("wolbachia_link")
    val wolbachiaLink: String? = null,
    @SerializedName("prevention_measures")
    val preventionMeasure: List<PreventionMeasure>? = null,
    @SerializedName("wolbachia_info")
    val wolbachiaInfo: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a single 0. An empty list is written as 1 followed by a size
        // of 0, so the reader gets an empty list back rather than null.
        if (wolbachiaClusters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wolbachiaClusters.size)
            wolbachiaClusters.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Both strings sit between the two list blocks. Moving either one would shift every value
        // the Creator reads after it.
        parcel.writeString(wolbachiaTips)
        parcel.writeString(wolbachiaLink)

        if (preventionMeasure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(preventionMeasure.size)
            preventionMeasure.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(wolbachiaInfo)
    }

    class Creator : Parcelable.Creator<Wolbachia> {
        override fun createFromParcel(parcel: Parcel): Wolbachia {
            // This mirrors the writer: it reads the flag, then the size, then that many clusters
            // through WolbachiaCluster.CREATOR. map returns a read-only List.
            val wolbachiaClusters = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                (0 until size).map {
                    WolbachiaCluster.CREATOR.createFromParcel(parcel)
                }
            }
            val wolbachiaTips = parcel.readString()
            val wolbachiaLink = parcel.readString()
            // This block is read only after the two strings, matching where writeToParcel put the
            // measures block.
            val preventionMeasure = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                (0 until size).map {
                    PreventionMeasure.CREATOR.createFromParcel(parcel)
                }
            }
            val wolbachiaInfo = parcel.readString()
            // Named arguments keep each decoded value on its matching property.
            return Wolbachia(
                wolbachiaClusters = wolbachiaClusters,
                wolbachiaTips = wolbachiaTips,
                wolbachiaLink = wolbachiaLink,
                preventionMeasure = preventionMeasure,
                wolbachiaInfo = wolbachiaInfo
            )
        }

        override fun newArray(size: Int): Array<Wolbachia?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
