/*
 * Describes one suggestion, with Gson mapping accept_text and feature_id onto its fields, and can
 * travel in a Parcel. The six strings are written and read in declaration order, so a new field
 * must go at the same spot in both writeToParcel and the Parcel constructor.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuggestionDetails(
    val id: String,
    val title: String?,
    val description: String?,
    @field:SerializedName("accept_text")
    val acceptText: String? = null,
    @field:SerializedName("feature_id")
    val featureId: String? = null,
    val type: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(acceptText)
        parcel.writeString(featureId)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuggestionDetails> {
        override fun createFromParcel(parcel: Parcel): SuggestionDetails {
            return SuggestionDetails(parcel)
        }

        override fun newArray(size: Int): Array<SuggestionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
