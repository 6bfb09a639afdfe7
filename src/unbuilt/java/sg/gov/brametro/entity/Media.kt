package sg.gov.brametro.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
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
  /**
   * Substring match, so any mime type containing "image" counts; a null mimeType always gives
   * false.
   */
  fun isImage(): Boolean = mimeType?.contains("image") == true

  fun isVideo(): Boolean = mimeType?.contains("video") == true
}
