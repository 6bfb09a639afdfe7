package app.ui

import android.content.Context

/**
 * The five regions that area readings (air quality, forecasts) are given for; each centre comes
 * from the region table in [ValueDispatch].
 */
enum class Area(private val label: String) {
    NORTH("North"),
    SOUTH("South"),
    EAST("East"),
    WEST("West"),
    CENTER("Central");

    val lat: Double
        get() = when (this) {
            NORTH -> ValueDispatch.getNorthLatitude()
            SOUTH -> ValueDispatch.getSouthLatitude()
            EAST -> ValueDispatch.getEastLatitude()
            WEST -> ValueDispatch.getWestLatitude()
            CENTER -> ValueDispatch.getCentralLatitude()
        }

    val lng: Double
        get() = when (this) {
            NORTH -> ValueDispatch.getNorthLongitude()
            SOUTH -> ValueDispatch.getSouthLongitude()
            EAST -> ValueDispatch.getEastLongitude()
            WEST -> ValueDispatch.getWestLongitude()
            CENTER -> ValueDispatch.getCentralLongitude()
        }

    fun getDisplayString(context: Context): String = label
}
