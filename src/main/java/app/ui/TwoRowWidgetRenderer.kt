/*
 * Renders the two-row widget for measured air quality or for unavailable data. Each path first
 * hides the location unavailable panel. It then flips between two fixed groups of four views, the
 * value and legend views and the unavailable icon and label views, so that one group is shown and
 * the other hidden. Each path ends by attaching the air quality click for the location to the
 * two-row root.
 */
package app.ui

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.RemoteViews
import sg.gov.brametro.R
import sg.gov.brametro.entity.AirQuality

internal class TwoRowWidgetRenderer : AirQualityWidgetBase() {

    companion object {

        internal fun renderTwoRowAirQuality(
            context: Context,
            views: RemoteViews,
            airQuality: AirQuality,
            airQualityLocation: String
        ) {
            // Hidden first so a panel left from a location unavailable state does not stay over
            // the readings.
            views.setViewVisibility(R.id.rlLocationUnavailable, View.GONE)

            views.show(
                arrayOf(
                    R.id.tvPM25Val2Rows,
                    R.id.tvPM25Band2Rows,
                    R.id.tvPSIVal2Rows,
                    R.id.tvPSILegend2Rows
                )
            )
            views.hide(
                arrayOf(
                    R.id.imgPM25Unavailable,
                    R.id.tvPM25Unavailable,
                    R.id.imgPSIUnavailable,
                    R.id.tvPSIUnavailable
                )
            )
            updateAirQualityText(
                context,
                views,
                R.id.tvTitle2Row,
                airQuality
            )

            // Unlike the one-row layout, the value and its band and status go to separate views,
            // and only the value text passes through HTML parsing.
            views.setTextViewText(
                R.id.tvPM25Val2Rows,
                Html.fromHtml(
                    context.resources.getString(R.string.global_text_1hr_pm2_5_pre_format, airQuality.getPm25()),
                    Html.FROM_HTML_MODE_LEGACY
                )
            )
            // Band and status are filled into their own format resource.
            views.setTextViewText(
                R.id.tvPM25Band2Rows,
                context.resources.getString(
                    R.string.pm25_band_text_pre_format,
                    AirQuality.get1HourPM25Band(airQuality.getPm25(), context),
                    AirQuality.get1HourPM25Status(airQuality.getPm25(), context)
                )
            )
            views.setTextViewText(
                R.id.tvPSIVal2Rows,
                "${airQuality.getPsi()}"
            )
            views.setTextViewText(
                R.id.tvPSILegend2Rows,
                AirQuality.get24HourPSIStatus(airQuality.getPsi(), context)
            )

            addAirQualityClickIntent(
                context,
                views,
                airQualityLocation,
                R.id.twoRows
            )
        }

        /**
         * Only the title text is set here. The reading views are hidden without being cleared, and
         * the unavailable labels are shown without their text being set.
         */
        internal fun renderTwoRowUnavailable(
            context: Context,
            views: RemoteViews,
            airQualityLocation: String
        ) {
            views.setViewVisibility(R.id.rlLocationUnavailable, View.GONE)

            views.setTextViewText(
                R.id.tvTitle2Row,
                "Data temp. unavailable"
            )

            views.hide(
                arrayOf(
                    R.id.tvPM25Val2Rows,
                    R.id.tvPM25Band2Rows,
                    R.id.tvPSIVal2Rows,
                    R.id.tvPSILegend2Rows
                )
            )

            views.show(
                arrayOf(
                    R.id.imgPM25Unavailable,
                    R.id.tvPM25Unavailable,
                    R.id.imgPSIUnavailable,
                    R.id.tvPSIUnavailable
                )
            )

            addAirQualityClickIntent(
                context,
                views,
                airQualityLocation,
                R.id.twoRows
            )
        }
    }
}
