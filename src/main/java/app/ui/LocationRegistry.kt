package app.ui

import android.app.PendingIntent

/** The device's location source, as the widget jobs use it. */
interface LocationRegistry {
    /** Asks for location fixes to be delivered to [intent], in the background. */
    fun setContentIntent(intent: PendingIntent)
}
