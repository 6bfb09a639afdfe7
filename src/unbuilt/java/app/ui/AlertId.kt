package app.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.ui.vq

/**
 * Parcelable, so an alert id can travel in Android bundles and intents.
 */
@Parcelize
data class AlertId(
    @field:vq(read = "alert_id")
    val alertId: Int,
) : Parcelable
