/*
 * Maps alert feature-type ids to drawable resources and binds them into views. fromFeatureType
 * gives a coloured icon plus a badge, iconResFor gives a white icon variant, and bindIconView
 * takes a badge id and lays it out in a ConstraintLayout child with margins chosen per type. A
 * badge id of 0 stands for no badge, which bindIconView turns into a hidden view. Unknown types
 * yield null from both lookups, so callers must handle a missing entry.
 */
package app.ui

import sg.gov.brametro.R
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load

/**
 * Pairs an icon drawable with a badge drawable; badgeRes is 0 for types that have no badge.
 */
data class IconResources(
    val iconRes: Int,
    val badgeRes: Int,
) {
    companion object {
        /**
         * Branches are checked in order and the first match wins, so several ids, such as the four
         * mosquito-related ones, share one pair. RAIN_MOVEMENT, FOOD_RECALL, HEAVY_RAIN, FEEDBACK,
         * HIGH_ALERT and ANNOUNCEMENT get 0 as badge, and any value not listed returns null.
         */
        fun fromFeatureType(featureType: String?): IconResources? = when {
            featureType == AlertType.LIGHTNING.id -> IconResources(R.drawable.ic_lightning, R.drawable.mos_badges_lightning)
            featureType == AlertType.RAIN_MOVEMENT.id -> IconResources(R.drawable.ic_summary, 0)
            featureType == AlertType.AIR_QUALITY.id ||
                featureType == AlertType.PSI24H.id ||
                featureType == AlertType.PM25.id -> IconResources(R.drawable.ic_air_quality, R.drawable.mos_badges_airquality)
            featureType == AlertType.MOSQUITO.id ||
                featureType == AlertType.DENGUE.id ||
                featureType == AlertType.ZIKA.id ||
                featureType == AlertType.AEDES.id
            -> IconResources(R.drawable.ic_mosquito, R.drawable.mos_badges_mos)
            featureType == AlertType.WOLBACHIA.id -> IconResources(R.drawable.ic_wolbachia, R.drawable.mos_badges_wolbachia)
            featureType == AlertType.FLOOD.id -> IconResources(R.drawable.ic_flood, R.drawable.mos_badges_flooding)
            featureType == AlertType.DRAIN.id -> IconResources(R.drawable.ic_flood_drain, R.drawable.mos_badges_drain)
            featureType == AlertType.RAINFALL.id -> IconResources(R.drawable.ic_rainfall, R.drawable.mos_badges_rainfall)
            featureType == AlertType.WIND.id -> IconResources(R.drawable.ic_wind, R.drawable.mos_badges_wind)
            featureType == AlertType.UVI.id -> IconResources(R.drawable.ic_uvi, R.drawable.mos_badges_uvi)
            featureType == AlertType.SUMMARY_24h.id -> IconResources(R.drawable.ic_summary_24h, R.drawable.mos_badges_summary)
            featureType == AlertType.ASTRONOMICAL_TIDAL.id -> IconResources(R.drawable.ic_astronomical_tidal, R.drawable.mos_badges_astronomical_tidal)
            featureType == AlertType.REGIONAL_HAZARD.id -> IconResources(R.drawable.ic_regional_hazard, R.drawable.mos_badges_regional)
            featureType == AlertType.HAWKER.id -> IconResources(R.drawable.ic_hawker, R.drawable.mos_badges_hawker)
            featureType == AlertType.FOOD_RECALL.id -> IconResources(R.drawable.ic_food_recall, 0)
            featureType == AlertType.FOOD_ESTABLISHMENT.id -> IconResources(R.drawable.ic_food_establishment, R.drawable.mos_badges_louverscore)
            featureType == AlertType.WATER_DISRUPTION.id -> IconResources(R.drawable.ic_water_disruption, R.drawable.mos_badges_watersupply)
            featureType == AlertType.HEAVY_RAIN.id -> IconResources(R.drawable.ic_weather, 0)
            featureType == AlertType.FEEDBACK.id -> IconResources(R.drawable.ic_feedback, 0)
            featureType == AlertType.HIGH_ALERT.id || featureType == AlertType.ANNOUNCEMENT.id -> IconResources(R.drawable.ic_speaker, 0)
            featureType == AlertType.TEMPERATURE.id -> IconResources(R.drawable.ic_temperature, R.drawable.mos_badges_temperature)
            featureType == AlertType.BEACH_WATER.id -> IconResources(R.drawable.ic_beach_water, R.drawable.mos_badges_beach_water)
            featureType == AlertType.HEAT_STRESS.id -> IconResources(R.drawable.ic_heat_stress, R.drawable.mos_badges_heat_stress)
            else -> null
        }

        /**
         * RAIN_MOVEMENT, SUMMARY_24h, FOOD_RECALL, HEAVY_RAIN, FEEDBACK, HIGH_ALERT and
         * ANNOUNCEMENT have an entry in fromFeatureType but none here, so they return null, as do
         * unknown ids.
         */
        fun iconResFor(featureType: String?): Int? = when {
            featureType == AlertType.LIGHTNING.id -> R.drawable.ic_lightning_white
            featureType == AlertType.AIR_QUALITY.id ||
                featureType == AlertType.PSI24H.id ||
                featureType == AlertType.PM25.id -> R.drawable.ic_air_quality_white
            featureType == AlertType.MOSQUITO.id ||
                featureType == AlertType.DENGUE.id ||
                featureType == AlertType.ZIKA.id ||
                featureType == AlertType.AEDES.id
            -> R.drawable.ic_mosquito_white
            featureType == AlertType.WOLBACHIA.id -> R.drawable.ic_wolbachia_white
            featureType == AlertType.FLOOD.id -> R.drawable.ic_flood_white
            featureType == AlertType.DRAIN.id -> R.drawable.ic_flood_drain_white
            featureType == AlertType.RAINFALL.id -> R.drawable.ic_rainfall_white
            featureType == AlertType.WIND.id -> R.drawable.ic_wind_white
            featureType == AlertType.UVI.id -> R.drawable.ic_uvi_white
            featureType == AlertType.ASTRONOMICAL_TIDAL.id -> R.drawable.ic_astronomical_tidal_white
            featureType == AlertType.REGIONAL_HAZARD.id -> R.drawable.ic_regional_hazard_white
            featureType == AlertType.HAWKER.id -> R.drawable.ic_hawker_white
            featureType == AlertType.FOOD_ESTABLISHMENT.id -> R.drawable.ic_food_establishment_white
            featureType == AlertType.WATER_DISRUPTION.id -> R.drawable.ic_water_disruption_white
            featureType == AlertType.TEMPERATURE.id -> R.drawable.ic_temperature_white
            featureType == AlertType.BEACH_WATER.id -> R.drawable.ic_beach_water_white
            featureType == AlertType.HEAT_STRESS.id -> R.drawable.ic_heat_stress_white
            else -> null
        }

        /**
         * Shows [iconRes] in [badge] (hidden when it is 0), keeping the drawable's aspect ratio,
         * and sets the badge margins that fit [featureType].
         */
        fun bindIconView(badge: ImageView, iconRes: Int, featureType: String?) {
            // Returning here leaves the layout params untouched, so the ratio and margins from an
            // earlier bind stay on the view.
            if (iconRes == 0) {
                badge.visibility = View.GONE
                return
            }
            badge.visibility = View.VISIBLE
            // The cast throws ClassCastException unless the badge's parent is a ConstraintLayout.
            val lp = badge.layoutParams as ConstraintLayout.LayoutParams
            lp.dimensionRatio = BitmapUtils.getResourceSize(badge.context, iconRes)
            // With height MATCH_CONSTRAINT, the ratio string from BitmapUtils lets
            // ConstraintLayout derive the height from the width.
            lp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            val margin = badge.resources.getDimensionPixelSize(R.dimen.dimen_10dp)
            // Each branch sets only some margins. The top-margin branch leaves start and end as
            // they were, and the other branches leave topMargin as it was, so values from a
            // previous type can carry over on a reused view.
            when {
                featureType == AlertType.SUMMARY_24h.id || featureType == AlertType.RAIN_MOVEMENT.id -> {
                    lp.topMargin = margin
                }
                featureType == AlertType.FOOD_ESTABLISHMENT.id -> {
                    // Pulls the badge 8dp past both sides, scaled by the system density; for
                    // example, density 2.0 gives -16 px.
                    lp.marginStart = -(8 * Resources.getSystem().displayMetrics.density).toInt()
                    lp.marginEnd = -(8 * Resources.getSystem().displayMetrics.density).toInt()
                }
                featureType == AlertType.RAINFALL.id || featureType == AlertType.BEACH_WATER.id || featureType == AlertType.TEMPERATURE.id || featureType == AlertType.HEAT_STRESS.id || featureType == AlertType.WOLBACHIA.id -> {
                    lp.marginStart = 0
                    lp.marginEnd = 0
                }
                featureType == AlertType.MOSQUITO.id -> {
                    // Insets the badge 24dp on each side; for example, this is 48 px at density
                    // 2.0.
                    lp.marginStart = (24 * Resources.getSystem().displayMetrics.density).toInt()
                    lp.marginEnd = (24 * Resources.getSystem().displayMetrics.density).toInt()
                }
                else -> {
                    // Negative margins of dimen_10dp let the badge extend past its constraints on
                    // both sides.
                    lp.marginStart = -(1 * margin)
                    lp.marginEnd = -(1 * margin)
                }
            }
            // Assigning the params back makes the view apply the changed ratio and margins.
            badge.layoutParams = lp
            // Coil loads the resource after the layout params are in place.
            badge.load(iconRes)
        }
    }
}
