package sg.gov.brametro.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoonSource(
  var data: List<Moon>? = null,
  @SerializedName("valid_from")
  val validFrom: String,
  @SerializedName("valid_to")
  val validTo: String,
) : ExpirableSource<List<Moon>>(), Parcelable {
  /**
   * The data list serves as the expirable source.
   */
  override val source: List<Moon>?
    get() = data

  /**
   * Expiry is taken from validTo, the end of the window.
   */
  override val validTime: String
    get() = validTo
}
