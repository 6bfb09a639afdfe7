/*
 * Describes one area's two-hour forecast with every field optional, and serves IDataPerLocation
 * through getLocation and hasData. Because coordinate may be null, the parcel starts with an int
 * flag before the optional Point, followed by three nullable strings.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class TwoHourArea(
	val coordinate: Point? = null,
	val forecast: String? = null,
	val icon: String? = null,
	val name: String? = null
) : IDataPerLocation, Parcelable {

	companion object {

		@JvmField val CREATOR = object : Parcelable.Creator<TwoHourArea> {
			// A 0 flag means no Point follows; any other value means Point's own fields come next.
			// The strings keep null, unlike the other entities.
			override fun createFromParcel(source: Parcel): TwoHourArea =
				TwoHourArea(
					if (source.readInt() == 0) null else Point.CREATOR.createFromParcel(source),
					source.readString(), source.readString(), source.readString()
				)

			override fun newArray(size: Int): Array<TwoHourArea?> = arrayOfNulls(size)
		}
	}

	override fun getLocation(): Point? = coordinate

	/**
	 * True only with a coordinate and all three strings non-empty; for example name "" gives
	 * false.
	 */
	override fun hasData(): Boolean {
		return coordinate != null &&
			!forecast.isNullOrEmpty() &&
			!icon.isNullOrEmpty() &&
			!name.isNullOrEmpty()
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The reader checks this flag to decide whether to parse a Point, so it must precede the
		// Point's fields.
		if (coordinate == null)
			dest.writeInt(0)
		else {
			dest.writeInt(1)
			coordinate.writeToParcel(dest, flags)
		}
		dest.writeString(forecast)
		dest.writeString(icon)
		dest.writeString(name)
	}
}
