/*
 * Holds the aedes, dengue and zika cluster lists, each followed by a link and a tips string, plus
 * a list of prevention measures, all filled from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in exactly the same order: aedes, dengue, zika, then prevention measures.
 * Nested items are written by their own writeToParcel and read back through
 * MosquitoCluster.CREATOR and PreventionMeasure.CREATOR, so their formats must agree too. Every
 * field is nullable, and null survives a round trip.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Mosquito(
    @SerializedName("aedes_clusters") val aedesClusters: List<MosquitoCluster>? = null,
    @SerializedName("aedes_link") val aedesLink: String? = null,
    @SerializedName("aedes_tips") val aedesTips: String? = null,

    @SerializedName("dengue_clusters") val dengueClusters: List<MosquitoCluster>? = null,
    @SerializedName("dengue_link") val dengueLink: String? = null,
    @SerializedName("dengue_tips") val dengueTips: String? = null,

    @SerializedName("zika_clusters") val zikaClusters: List<MosquitoCluster>? = null,
    @SerializedName("zika_link") val zikaLink: String? = null,
    @SerializedName("zika_tips") val zikaTips: String? = null,

    @SerializedName("prevention_measures") val preventionMeasure: List<PreventionMeasure>? = null

) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the 0 flag. An empty list writes 1 and then size 0, so it comes
        // back as an empty list rather than null.
        if (aedesClusters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(aedesClusters.size)
            for (cluster in aedesClusters) {
                cluster.writeToParcel(dest, flags)
            }
        }
        // writeString accepts null, and the matching readString returns null again, so the strings
        // need no presence flag.
        dest.writeString(aedesLink)
        dest.writeString(aedesTips)
        if (dengueClusters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dengueClusters.size)
            for (cluster in dengueClusters) {
                cluster.writeToParcel(dest, flags)
            }
        }
        dest.writeString(dengueLink)
        dest.writeString(dengueTips)
        if (zikaClusters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(zikaClusters.size)
            for (cluster in zikaClusters) {
                cluster.writeToParcel(dest, flags)
            }
        }
        dest.writeString(zikaLink)
        dest.writeString(zikaTips)
        if (preventionMeasure == null) {
            dest.writeInt(0)
            // Returning early works only because prevention measures are the last field written;
            // any field added after them would be skipped when the list is null.
            return
        }
        dest.writeInt(1)
        dest.writeInt(preventionMeasure.size)
        for (measure in preventionMeasure) {
            measure.writeToParcel(dest, flags)
        }
    }

    /**
     * Reads the values in the same sequence writeToParcel writes them; changing the order of
     * either method alone shifts every later read.
     */
    class Creator : Parcelable.Creator<Mosquito> {
        override fun createFromParcel(parcel: Parcel): Mosquito = parcel.run {
            // A 0 flag gives null. Otherwise the next int is the count, so a flag of 1 and a size
            // of 2 lead to two clusters being read.
            val aedesClusters = if (readInt() == 0) null else {
                val size = readInt()
                val list = ArrayList<MosquitoCluster>(size)
                // Inside run, this is the parcel, so each nested cluster reads from the current
                // position.
                repeat(size) { list.add(MosquitoCluster.CREATOR.createFromParcel(this)) }
                list
            }
            val aedesLink = readString()
            val aedesTips = readString()
            val dengueClusters = if (readInt() == 0) null else {
                val size = readInt()
                val list = ArrayList<MosquitoCluster>(size)
                repeat(size) { list.add(MosquitoCluster.CREATOR.createFromParcel(this)) }
                list
            }
            val dengueLink = readString()
            val dengueTips = readString()
            val zikaClusters = if (readInt() == 0) null else {
                val size = readInt()
                val list = ArrayList<MosquitoCluster>(size)
                repeat(size) { list.add(MosquitoCluster.CREATOR.createFromParcel(this)) }
                list
            }
            val zikaLink = readString()
            val zikaTips = readString()
            val preventionMeasure = if (readInt() == 0) null else {
                val size = readInt()
                val list = ArrayList<PreventionMeasure>(size)
                repeat(size) { list.add(PreventionMeasure.CREATOR.createFromParcel(this)) }
                list
            }
            Mosquito(aedesClusters,
                aedesLink, aedesTips,
                dengueClusters,
                dengueLink, dengueTips,
                zikaClusters,
                zikaLink, zikaTips,
                preventionMeasure)
        }
        /**
         * Required by Parcelable.Creator for building typed arrays; the slots start as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<Mosquito>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android looks up when it
         * unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Mosquito> = Creator()
    }
}
