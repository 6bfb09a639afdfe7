package app.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class UvLevel(
    @param:StringRes @field:StringRes val titleRes: Int,
    @param:StringRes @field:StringRes val descRes: Int,
    @param:DrawableRes @field:DrawableRes val backgroundRes: Int,
    @param:DrawableRes @field:DrawableRes val legendBackgroundRes: Int,
    @param:StringRes @field:StringRes val legendValuesRes: Int
) {
    LOW(2131952165, 2131952604, 2131231093, 2131231094, 2131952608),
    MODERATE(2131952217, 2131952605, 2131231095, 2131231096, 2131952609),
    HIGH(2131952084, 2131952601, 2131231091, 2131231092, 2131952607),
    VERY_HIGH(2131952618, 2131952611, 2131231097, 2131231098, 2131952610),
    EXTREME(2131951977, 2131952600, 2131231089, 2131231090, 2131952606);

    companion object {
        /**
         * Thresholds are inclusive upper bounds: 0–2 LOW, 3–5 MODERATE, 6–7 HIGH, 8–10 VERY_HIGH,
         * 11 and above EXTREME. Negative values also map to LOW.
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
