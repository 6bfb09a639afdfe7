/*
 * Describes one onboarding slide with a title, a description and an image URL, parcelled as three
 * strings in a fixed order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnBoardingSlide(
    val title: String? = null,
    val description: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingSlide> {
        override fun createFromParcel(parcel: Parcel): OnBoardingSlide {
            // Arguments are evaluated left to right, so the three reads map back to title,
            // description and imageUrl. writeString and readString carry nulls through, so absent
            // fields stay null.
            return OnBoardingSlide(
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnBoardingSlide?> {
            return arrayOfNulls(size)
        }
    }
}
