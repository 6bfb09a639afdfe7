package app.ui

import android.app.PendingIntent

/** The device's location source, as the widget jobs and the screens use it ([LocationTracker]). */
interface LocationRegistry {
    /** Asks for location fixes to be delivered to [intent], in the background. */
    fun setContentIntent(intent: PendingIntent)

    /** Sends the device's location fixes to [observer] until it is removed. */
    fun addObserver(observer: LocationObserver)

    fun removeObserver(observer: LocationObserver)

    /** Stops the fixes, keeping the observers. */
    fun stop()
}
