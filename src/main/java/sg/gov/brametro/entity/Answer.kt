/*
 * Holds one answer option, made of an optional id, a number used for ordering and its text, and
 * makes it Parcelable; the parcel constructor reads id, order and text in the same sequence
 * writeToParcel writes them.
 */
package sg.gov.brametro.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Answer(
    val id: String? = null,
    val order: Int = 0,
    val text: String
) : Parcelable {
    /**
     * A null text in the parcel makes the !! throw, while a null id is passed through.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        order = parcel.readInt(),
        text = parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(order)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(parcel)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
