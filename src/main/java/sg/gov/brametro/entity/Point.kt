/*
 * Parcelable latitude/longitude pair that converts to and from the Maps LatLng, with a helper that
 * walks a Gson JSON array and a default point computed at runtime.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import app.ui.ValueDispatch
import com.google.gson.stream.JsonReader

data class Point(var lat: Double, var lng: Double) : Parcelable {
    /**
     * The no-argument constructor yields 0.0, 0.0.
     */
    constructor(): this(0.0, 0.0)

    fun toLatLng(): LatLng = LatLng(lat, lng)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(lat)
            writeDouble(lng)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Point> {
            override fun createFromParcel(parcel: Parcel): Point {
                return with(parcel) {
                    Point(readDouble(),
                            readDouble())
                }
            }

            override fun newArray(size: Int): Array<Point?> {
                return arrayOfNulls(size)
            }
        }

        fun fromLatLng(latLng: LatLng): Point {
            return with(latLng) {
                Point(latitude, longitude)
            }
        }

        /**
         * Consumes one JSON array, calling read once per element; read must consume exactly one
         * value, or hasNext never turns false and the loop does not end.
         */
        fun readList(jr: JsonReader, read: (JsonReader) -> Unit) {
            jr.beginArray()
            while (jr.hasNext()) {
                read(jr)
            }
            jr.endArray()
        }

        // Default location; both coordinates are resolved at runtime
        @JvmName("getDefault")
        fun default(): Point {
            // Each coordinate is cast to Double, so a dispatch result of any other type throws
            // ClassCastException.
            return Point(ValueDispatch.dispatch(arrayOfNulls<Any>(0), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
                    ValueDispatch.dispatch(arrayOfNulls<Any>(0), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double)
        }
    }
}
