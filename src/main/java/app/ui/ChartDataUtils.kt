package app.ui

import sg.gov.brametro.entity.AirQuality

/** Picks readings out of an hourly series. */
object ChartDataUtils {

    /** The reading with the latest time; null for an empty list. */
    fun latest(list: List<AirQuality>): AirQuality? = list.maxByOrNull { DateTimeUtils.timeOf(it.time) }
}
