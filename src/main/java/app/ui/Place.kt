/*
 * Lets a labelled place with a Point coordinate travel through Android parcels, writing and
 * reading its fields in one fixed order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import sg.gov.brametro.entity.Point

/**
 * writeToParcel writes all four properties, so Point must be parcelable; mutating a var changes
 * equals/hashCode.
 */
data class Place(var name: String, var address: String,var label:String, var coordinate: Point):
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(label)
        coordinate.writeToParcel(parcel, flags)
    }

    /**
     * Zero means the parcel carries no special contents, such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Place> {
        /**
         * Reads in the order writeToParcel wrote: three strings, then the Point. Each !! throws a
         * NullPointerException if a string slot reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): Place = Place(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Point.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
    }
}
