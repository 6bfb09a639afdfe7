/*
 * Wraps a list of Moon records with validity bounds. It gives ExpirableSource the list as the
 * source and validTo as the valid time, and parcels the list through Moon.CREATOR.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MoonSource(
  var data: List<Moon>? = null,
  @SerializedName("valid_from")
  val validFrom: String,
  @SerializedName("valid_to")
  val validTo: String,
) : ExpirableSource<List<Moon>?>(), Parcelable {
  override fun getSource(): List<Moon>? = data

  override fun getValidTime(): String = validTo

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A null list is written as a marker that createTypedArrayList reads back as null.
    parcel.writeTypedList(data)
    parcel.writeString(validFrom)
    parcel.writeString(validTo)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<MoonSource> {
    /**
     * Fields are read in write order. The !! reads rely on validFrom and validTo being written as
     * non-null strings.
     */
    override fun createFromParcel(parcel: Parcel): MoonSource = MoonSource(
      parcel.createTypedArrayList(Moon.CREATOR),
      parcel.readString()!!,
      parcel.readString()!!,
    )

    override fun newArray(size: Int): Array<MoonSource?> = arrayOfNulls(size)
  }
}
