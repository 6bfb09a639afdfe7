/*
 * Wraps a TwentyFourHourForecast with its valid_from and valid_to strings, which Gson fills
 * through the SerializedName field names. It serves ExpirableSource by returning data as the
 * source and validTo as the valid time. The parcel holds the nested forecast first, then the two
 * strings.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TwentyFourHourSource(
	val data: TwentyFourHourForecast,
	@field:SerializedName("valid_from") val validFrom: String,
	@field:SerializedName("valid_to") val validTo: String
) : ExpirableSource<TwentyFourHourForecast>(), Parcelable {

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<TwentyFourHourSource> {
			override fun createFromParcel(source: Parcel): TwentyFourHourSource {
				// The nested CREATOR must consume exactly the fields data wrote before the two
				// strings are read.
				return TwentyFourHourSource(
					TwentyFourHourForecast.CREATOR.createFromParcel(source), source.readString()!!, source.readString()!!
				)
			}

			override fun newArray(size: Int): Array<TwentyFourHourSource?> = arrayOfNulls(size)
		}
	}

	override fun getSource(): TwentyFourHourForecast = data

	/**
	 * Only the end of the validity window is reported; validFrom is not used here.
	 */
	override fun getValidTime(): String = validTo

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		data.writeToParcel(dest, flags)
		dest.writeString(validFrom)
		dest.writeString(validTo)
	}
}
