/*
 * Parcelable pair of a URL and an integer type, so an item can be passed through a Parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

data class MediaItem2(val url: String, val type: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "awf(write=" + url + ", IconCompatParcelizer=" + type + ')'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(type)
    }

    companion object CREATOR: Parcelable.Creator<MediaItem2> {
        override fun createFromParcel(source: Parcel): MediaItem2 {
            // Reads the fields in the order writeToParcel wrote them: string, then int. A null
            // string in the parcel makes the !! throw.
            return MediaItem2(source.readString()!!, source.readInt())
        }

        override fun newArray(size: Int): Array<MediaItem2?> {
            return arrayOfNulls(size)
        }
    }
}
