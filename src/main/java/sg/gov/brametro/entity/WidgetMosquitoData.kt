/*
 * Holds the dengue, Aedes and Zika cluster lists, an address and validity text for a widget, and
 * turns them into an Android Parcel and back. writeToParcel writes the fields in a fixed order,
 * and createFromParcel reads them back in that same order. Adding, removing or reordering a field
 * therefore means changing both sides together. Each nullable list has an int flag in front of it,
 * so a null list and an empty list come back as different values.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class WidgetMosquitoData(
    val dengueClusters: List<MosquitoCluster>? = null,
    val aedesClusters: List<MosquitoCluster>? = null,
    val zikaClusters: List<MosquitoCluster>? = null,
    val address: String? = null,
    val validFrom: String? = null,
    val isCurrentLocation: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 and then a size of 0, so the reader
        // builds an empty list rather than null.
        dengueClusters?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (cluster in it) {
                // The cluster's own writer produces these item bytes, and MosquitoCluster.CREATOR
                // reads them back. The two must stay symmetric, or every field read after them
                // shifts.
                cluster.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        aedesClusters?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (cluster in it) {
                cluster.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        zikaClusters?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (cluster in it) {
                cluster.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(address)
        parcel.writeString(validFrom)
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isCurrentLocation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WidgetMosquitoData> {
            override fun createFromParcel(parcel: Parcel): WidgetMosquitoData {
                // Each list is written as a presence flag, then its size, then its items
                return WidgetMosquitoData(
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { MosquitoCluster.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { MosquitoCluster.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { MosquitoCluster.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WidgetMosquitoData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
