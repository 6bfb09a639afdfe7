/*
 * Fills the details panel of AirQualityMapFragment from one AirQuality record, and invoking the
 * object as a function just calls bind. The bind method shows the description view and formats the
 * record's time twice: once with "dd MMM" for the date label, and once with "h:mm a" for the
 * description. It then builds the description from a string resource holding quality.pm25 and that
 * clock time, and sets it as HTML.
 */
package app.ui

import sg.gov.brametro.R
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.core.view.isGone
import sg.gov.brametro.entity.AirQuality

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class AirQualityDetailsBinder(
    private val fragment: AirQualityMapFragment
) : (AirQuality) -> kotlin.Unit {

    override fun invoke(
        quality: AirQuality
    ) = bind(
        quality = quality
    )

    internal fun bind(
        quality: AirQuality
    ): kotlin.Unit {
        // The description text view is both made visible and filled with the formatted text
        val view = fragment.binding.detailsBinding.descriptionText
        val descriptionText = fragment.binding.detailsBinding.descriptionText
        view.isGone = false

        val time2 = quality.time ?: ""
        val dateText = DateTimeUtils.format(
            DateTimeUtils.parse(
                value = time2
            ),
            pattern = "dd MMM"
        )

        val time1 = quality.time ?: ""
        val dateText2 = DateTimeUtils.format(
            DateTimeUtils.parse(
                value = time1
            ),
            pattern = "h:mm a"
        )

        fragment.binding.detailsBinding.dateText.text = dateText
        val description = String.format(
            fragment.getString(R.string.map_pin_description),
            quality.pm25,
            dateText2
        )
        // The movement method lets links in the HTML description respond to taps.
        descriptionText.movementMethod = LinkMovementMethod.getInstance()
        descriptionText.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
    }
}
