/*
 * Carries a wind direction, high and low speeds and a unit, parcelled as string, int, int, string
 * and read back in that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class TwentyFourHourWind(
	val direction: String,
	val high: Int,
	val low: Int,
	val unit: String
) : Parcelable {
	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<TwentyFourHourWind> {
			override fun createFromParcel(source: Parcel): TwentyFourHourWind {
				// The !! reads throw if direction or unit was parcelled as null.
				return TwentyFourHourWind(source.readString()!!, source.readInt(), source.readInt(), source.readString()!!)
			}

			override fun newArray(size: Int): Array<TwentyFourHourWind?> = arrayOfNulls(size)
		}

		fun empty() = TwentyFourHourWind("", 0, 0, "")
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(direction)
		dest.writeInt(high)
		dest.writeInt(low)
		dest.writeString(unit)
	}
}
