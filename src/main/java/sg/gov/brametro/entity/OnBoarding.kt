/*
 * Holds one onboarding set (device fields, a published flag, slides and timestamps), filled from
 * JSON by Gson through the SerializedName keys and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order, because a Parcel stores no field names.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnBoarding(
    @field:SerializedName("device_os") val deviceOS: String? = null,
    @field:SerializedName("device_type") val deviceType: String? = null,
    val id: String? = null,
    val published: Boolean? = null,
    val slides: List<OnBoardingSlide>? = null,
    val title: String? = null,
    val version: String? = null,
    @field:SerializedName("created_at") val createdAt: String? = null,
    @field:SerializedName("updated_at") val updatedAt: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceOS)
        parcel.writeString(deviceType)
        parcel.writeString(id)
        // A nullable Boolean is written as a presence flag followed by the value: null writes 0,
        // true writes 1 then 1, and false writes 1 then 0.
        if (published == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (published) 1 else 0)
        }
        // The list uses the same presence flag, then its size, then each slide inline; the reader
        // needs the size to know how many slides to read.
        if (slides == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slides.size)
            for (slide in slides) {
                slide.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
        parcel.writeString(version)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<OnBoarding> {
        override fun createFromParcel(parcel: Parcel): OnBoarding {
            val deviceOS = parcel.readString()
            val deviceType = parcel.readString()
            val id = parcel.readString()
            // The first readInt reads the presence flag, and the second runs only when that flag
            // is nonzero, matching the writer.
            val published = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val slides = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OnBoardingSlide>(size)
                for (i in 0 until size) {
                    list.add(OnBoardingSlide.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The four trailing readString calls are evaluated in argument order, so they fill
            // title, version, createdAt and updatedAt in the order they were written.
            return OnBoarding(
                deviceOS,
                deviceType,
                id,
                published,
                slides,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnBoarding?> {
            return arrayOfNulls(size)
        }
    }

}
