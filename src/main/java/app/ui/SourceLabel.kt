package app.ui

import sg.gov.brametro.R
import sg.gov.brametro.entity.TwoHourSource

/** Writes a data source's valid period into the tooltip that explains it. */
object SourceLabel {
    /** Puts the 2-hour forecast's valid period into [tooltip]'s label; without a source it is left as is. */
    fun show(source: TwoHourSource?, tooltip: TooltipView) {
        source ?: return
        tooltip.binding.tooltipsTextLabel.text = tooltip.context.getString(
            R.string.home_two_hour_valid_period,
            DateTimeUtils.formatShortTime(source.validFrom),
            DateTimeUtils.formatShortTime(source.validTo)
        )
    }
}
