package app.ui

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationRequest

// Names the location tracker ([LocationTracker]) calls, for the location library's classes and
// the app's own pieces around them.

typealias Mnemonic = ValueDecoder

/** [ValueDecoder.decode] under the name the tracker calls. */
fun ValueDecoder.dateFormat(args: Array<out Any?>, a: Int, b: Int, seed: Int): Any? = decode(args, a, b, seed)

/** Receives the device's location fixes from a [LocationRegistry]. */
interface LocationObserver {
    fun onLocation(location: Location)
}

/** Whether the device's location setting is on. */
object LocationSettings {
    fun isEnabled(context: Context): Boolean = context.isLocationEnabled()
}

/** The location requests the tracker makes. */
object LocationRequests {
    /** Fixes while a screen observes the location. */
    fun updatesRequest(): LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(10_000L)

    /** One fix for a background job, delivered to its intent. */
    fun intentRequest(): LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        .setNumUpdates(1)
}
