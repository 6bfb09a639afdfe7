/*
 * Holds one media attachment read from JSON with Gson field names, and tells images from videos by
 * whether the MIME type contains "image" or "video". It is passed between Android components as a
 * Parcel, so writeToParcel and createFromParcel must keep the same field order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Media(
  val id: String? = null,
  @SerializedName("is_sent")
  val isSent: Boolean = false,
  val size: Int? = null,
  val url: String? = null,
  @SerializedName("thumbnail_url")
  val thumbnailUrl: String? = null,
  @SerializedName("mime_type")
  val mimeType: String? = null,
) : Parcelable {
  fun isImage(): Boolean = mimeType?.contains("image") == true

  fun isVideo(): Boolean = mimeType?.contains("video") == true

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeInt(if (isSent) 1 else 0)
    // The nullable size is written as a 0/1 presence flag, then the value only when present. For
    // example, null writes just 0, and 42 writes 1 then 42, which createFromParcel reads back in
    // that order.
    parcel.writeInt(if (size == null) 0 else 1)
    size?.let { parcel.writeInt(it) }
    parcel.writeString(url)
    parcel.writeString(thumbnailUrl)
    parcel.writeString(mimeType)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<Media> {
    override fun createFromParcel(parcel: Parcel): Media = Media(
      parcel.readString(),
      parcel.readInt() != 0,
      if (parcel.readInt() == 0) null else parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
    )

    override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
  }
}
