/*
 * Carries a high and a low temperature with a unit string, parcelled as two ints and then the
 * string and read back in that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class TwentyFourHourTemperature(
	val high: Int,
	val low: Int,
	val unit: String
) : Parcelable {

	companion object {

		@JvmField val CREATOR = object : Parcelable.Creator<TwentyFourHourTemperature> {
			override fun createFromParcel(source: Parcel): TwentyFourHourTemperature {
				return TwentyFourHourTemperature(source.readInt(), source.readInt(), source.readString()!!)
			}

			override fun newArray(size: Int): Array<TwentyFourHourTemperature?> = arrayOfNulls(size)
		}

		/**
		 * Both readings are 0 and the unit is empty, so this value matches a real reading of 0
		 * only by its unit.
		 */
		fun empty(): TwentyFourHourTemperature = TwentyFourHourTemperature(0, 0, "")
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(high)
		dest.writeInt(low)
		dest.writeString(unit)
	}
}
