/*
 * Maps a numeric UV index to a level that carries the string and drawable resources used to
 * display it.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import sg.gov.brametro.R

/**
 * Each constant passes title, description, background, legend background and legend-values
 * resources in this constructor order.
 */
enum class UvLevel(
    @param:StringRes @field:StringRes val titleRes: Int,
    @param:StringRes @field:StringRes val descRes: Int,
    @param:DrawableRes @field:DrawableRes val backgroundRes: Int,
    @param:DrawableRes @field:DrawableRes val legendBackgroundRes: Int,
    @param:StringRes @field:StringRes val legendValuesRes: Int
) {
    LOW(R.string.low, R.string.uv_desc_low, R.drawable.bg_uv_low, R.drawable.bg_uv_legend_low, R.string.uv_legend_low),
    MODERATE(R.string.moderate, R.string.uv_desc_moderate, R.drawable.bg_uv_moderate, R.drawable.bg_uv_legend_moderate, R.string.uv_legend_moderate),
    HIGH(R.string.high, R.string.uv_desc_high, R.drawable.bg_uv_high, R.drawable.bg_uv_legend_high, R.string.uv_legend_high),
    VERY_HIGH(R.string.very_high, R.string.uv_desc_very_high, R.drawable.bg_uv_very_high, R.drawable.bg_uv_legend_very_high, R.string.uv_legend_very_high),
    EXTREME(R.string.extreme, R.string.uv_desc_extreme, R.drawable.bg_uv_extreme, R.drawable.bg_uv_legend_extreme, R.string.uv_legend_extreme);

    companion object {
        /**
         * Each branch is an upper bound checked in order. So 6 is above 5 but not above 7 and
         * gives HIGH. Values at or below 2, negatives included, give LOW, and anything above 10
         * gives EXTREME.
         */
        fun fromIndex(value: Int): UvLevel = when {
            value <= 2 -> LOW
            value <= 5 -> MODERATE
            value <= 7 -> HIGH
            value <= 10 -> VERY_HIGH
            else -> EXTREME
        }
    }
}
