/*
 * Holds one forecast period as a time span, forecast text, two icon ints and a label, and passes
 * it between Android components as a Parcelable. writeToParcel writes the six fields in a fixed
 * order and CREATOR reads them back in that same order, so both must change together. isAllNight
 * classifies the period by the length of its span.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class TwentyFourHourPartLocal(

	val from: Long,
	val to: Long,
	val forecast: String,
	val icon: Int,
	val smallIcon: Int,
	val label: String
) : Parcelable {

	companion object {

		@JvmField val CREATOR = object : Parcelable.Creator<TwentyFourHourPartLocal> {
			override fun createFromParcel(source: Parcel): TwentyFourHourPartLocal {
				// Each read must match the write order; readString()!! throws if a null string was
				// parcelled.
				return TwentyFourHourPartLocal(
					source.readLong(), source.readLong(), source.readString()!!, source.readInt(),
					source.readInt(), source.readString()!!
				)
			}

			override fun newArray(size: Int): Array<TwentyFourHourPartLocal?> = arrayOfNulls(size)
		}

		/**
		 * 36,000,000 is ten hours in milliseconds (10 × 3600 × 1000), so from and to are compared
		 * as milliseconds.
		 */
		private const val TEN_HOURS = 36000000
	}

	/**
	 * The comparison is strict: from 0 to 36,000,000 gives false, and one millisecond more gives
	 * true.
	 */
	val isAllNight: Boolean
		get() = (to - from) > TEN_HOURS

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(from)
		dest.writeLong(to)
		dest.writeString(forecast)
		dest.writeInt(icon)
		dest.writeInt(smallIcon)
		dest.writeString(label)
	}
}
