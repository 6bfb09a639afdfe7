/*
 * Renders the one-row widget's RemoteViews, either with measured air quality or with the data
 * unavailable placeholder, and switches between the measurement rows and the restart or location
 * guide rows. Both render paths first show the measurement rows, then set icons and text. Each
 * ends by attaching the air quality click for the given location to the row root, so the click is
 * wired whichever state was drawn.
 */
package app.ui

import android.content.Context
import android.text.Html
import android.widget.RemoteViews
import sg.gov.brametro.R
import sg.gov.brametro.entity.AirQuality

internal class OneRowWidgetRenderer: AirQualityWidgetBase() {

    companion object {

        internal fun renderAirQuality(
            context: Context,
            views: RemoteViews,
            airQuality: AirQuality,
            airQualityLocation: String
        ) {
            // True shows the PSI and PM2.5 rows and hides the restart and location guide views.
            setRowVisibility(true, views)

            // Clears any start icon on the value views, such as the info icon that
            // renderUnavailable sets.
            views.setTextViewCompoundDrawablesRelative(
                R.id.tvPM25Val1Row,
                0,
                0,
                0,
                0
            )
            views.setTextViewCompoundDrawablesRelative(
                R.id.tvPSIVal1Row,
                0,
                0,
                0,
                0
            )
            updateAirQualityText(
                context,
                views,
                R.id.tvTitle1Row,
                airQuality
            )

            // The PM2.5 line is the formatted value followed by band and status in brackets, such
            // as value (band status). The whole string is parsed as HTML, so markup from the
            // format resource or from the band and status text is rendered.
            val pm25Text = context.resources.getString(R.string.global_text_1hr_pm2_5_pre_format, airQuality.getPm25())
            val pm25Band = AirQuality.get1HourPM25Band(airQuality.getPm25(), context)
            val pm25Status = AirQuality.get1HourPM25Status(airQuality.getPm25(), context)
            views.setTextViewText(
                R.id.tvPM25Val1Row,
                Html.fromHtml("$pm25Text ($pm25Band $pm25Status)", Html.FROM_HTML_MODE_LEGACY)
            )

            // PSI is plain text, the value then its 24-hour status in brackets, with no HTML
            // parsing.
            val psiText = "${airQuality.getPsi()} (${AirQuality.get24HourPSIStatus(airQuality.getPsi(), context)})"
            views.setTextViewText(
                R.id.tvPSIVal1Row,
                psiText
            )

            addAirQualityClickIntent(
                context,
                views,
                airQualityLocation,
                R.id.oneRow
            )
        }

        /**
         * Keeps the measurement row layout but puts the placeholder text in the title and both
         * value views, each value view with an info icon before it.
         */
        internal fun renderUnavailable(
            context: Context,
            views: RemoteViews,
            airQualityLocation: String
        ) {
            setRowVisibility(true, views)

            views.setTextViewText(
                R.id.tvTitle1Row,
                "Data temp. unavailable"
            )

            views.setTextViewCompoundDrawablesRelative(
                R.id.tvPM25Val1Row,
                R.drawable.ic_info_fill,
                0,
                0,
                0
            )
            views.setTextViewCompoundDrawablesRelative(
                R.id.tvPSIVal1Row,
                R.drawable.ic_info_fill,
                0,
                0,
                0
            )
            views.setTextViewText(
                R.id.tvPM25Val1Row,
                "Data temp. unavailable"
            )
            views.setTextViewText(
                R.id.tvPSIVal1Row,
                "Data temp. unavailable"
            )

            addAirQualityClickIntent(
                context,
                views,
                airQualityLocation,
                R.id.oneRow
            )
        }

        /**
         * The flag only decides which array lands in which slot of the Pair. True shows lnPSI and
         * lnPM25 and hides the restart and location guide views. False swaps the two arrays, so
         * the guide views show and the measurements hide.
         */
        internal fun setRowVisibility(hideRestartAndLocation: Boolean, views: RemoteViews) {
            val (restartOrLocationGroup, measurementsGroup) =
                if (hideRestartAndLocation)
                    Pair(
                        arrayOf(
                            R.id.tvRestartWidget1Row,
                            R.id.tvLocationAccessGuide1Row,
                        ),
                        arrayOf(
                            R.id.lnPSI,
                            R.id.lnPM25
                        )
                    )
                else
                    Pair(
                        arrayOf(
                            R.id.lnPSI,
                            R.id.lnPM25
                        ),
                        arrayOf(
                            R.id.tvRestartWidget1Row,
                            R.id.tvLocationAccessGuide1Row,
                        )
                    )

            views.show(measurementsGroup)

            views.hide(restartOrLocationGroup)
        }
    }
}
