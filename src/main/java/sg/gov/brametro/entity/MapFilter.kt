/*
 * MapFilter describes one selectable map overlay. It holds a string id, drawable and string
 * resource ids, mutable selection and regional flags, optional nested sub-filters, the AlertType
 * id it belongs to, and the id of a filter it can be grouped with. The companion factories build a
 * new instance on every call, so a caller can take a fresh default list and then call the
 * companion restoreState to copy saved selections onto it, matching entries by filterId. The
 * instance restoreState does the per-filter copy, including one level of sub-filters. Because
 * isSelected and isRegional are vars inside a data class, equals and hashCode change whenever
 * selection changes.
 */
package sg.gov.brametro.entity

import app.ui.AlertType
import sg.gov.brametro.R

/**
 * Resource fields default to UNKNOWN_RESOURCE when a factory does not supply them. subFilters
 * stays null for filters with no nested options. groupAbleFilterId names another filter's id, not
 * a resource.
 */
data class MapFilter(
    val filterId: String? = null,
    val iconRsr: Int = UNKNOWN_RESOURCE,
    val titleRsr: Int = UNKNOWN_RESOURCE,
    val l1TitleRsr: Int = UNKNOWN_RESOURCE,
    var isSelected: Boolean = false,
    var isRegional: Boolean = false,
    val subFilters: ArrayList<MapFilter>? = null,
    val featureId: String? = null,
    val groupAbleFilterId: String? = null
) {

    companion object {

        /**
         * These strings are the keys that restoreState uses to pair saved filters with new ones,
         * so renaming a value stops any saved state under the old value from being restored.
         */
        const val CCTV_ID = "cctv"
        const val RAIN_MOVEMENT_ID = "rain_movement"
        const val WOLBACHIA = "wolbachia"
        const val WOLBACHIA_MT = "wolbachia_mt"
        const val WOLBACHIA_TF = "wolbachia_tf"
        const val WOLBACHIA_WS = "wolbachia_ws"
        const val NO_OVERLAYS_ID = "no_overlays"
        const val AIR_QUALITY_ID = "psi_24_hour"
        const val PSI_24_HOUR_ID = "air_quality_psi_24_hour"
        const val PM_25_1_HOUR_ID = "air_quality_pm_25"
        const val DRAIN_WATER_LVL_ID = "drain_water_level"
        const val FOOD_ESTABLISHMENT_ID = "food_establishment"
        const val CYCLONE_ID = "cyclone"
        const val VOLCANO_ID = "volcano"
        const val EARTHQUAKE_ID = "earthquake"
        const val BEACH_WATER_ID = "beach_water"
        const val TEMPERATURE_ID = "temperature"
        const val HUMIDITY_ID = "humidity"
        const val CLOUD_ID = "cloud"
        const val CLOUD_TO_GROUND_ID = "cloud_to_ground"
        const val CLOUD_TO_CLOUD_ID = "cloud_to_cloud"
        const val THUNDERY_SHOWERS_ID = "thundery_showers_forecast"
        const val WIND_ID = "wind"
        const val FLOOD_ID = "flood"
        const val LIGHTNING_ACTIVITY_ID = "lightning_activity"
        const val WATER_DISRUPTION_ID = "water_supply"
        const val RAIN_FALL_ID = "rainfall"
        const val AEDES_ID = "mosquito_aedes"
        const val DENGUE_ID = "mosquito_dengue"
        const val ZIKA_ID = "mosquito_zika"
        const val HAWKER_ID = "hawker"
        const val FOOD_CURRENT_SUSPENDED_ID = "current_suspended"
        const val FOOD_SUSPENDED_PAST_1_YEAR_ID = "suspened_past_1_year"
        const val HEAT_STRESS = "heat_stress"
        const val REGIONAL_HAZE_ID = "regional_haze"
        /**
         * This is the default for iconRsr, titleRsr and l1TitleRsr, which separates an unset
         * resource from a real resource id; getFilterIcon returns 0 for an unmatched id rather
         * than this value.
         */
        const val UNKNOWN_RESOURCE = -1

        /**
         * This sets only the id and the title, so the icon stays UNKNOWN_RESOURCE and featureId
         * stays null.
         */
        fun noOverlays(): MapFilter {
            return MapFilter(
                filterId = NO_OVERLAYS_ID,
                titleRsr = R.string.layers_no_overlays
            )
        }

        /**
         * The positional arguments fill filterId, iconRsr and titleRsr in that order, and
         * l1TitleRsr keeps its default. lightningActivity uses this as a sub-filter.
         */
        fun cloudToGround(): MapFilter {
            return MapFilter(
                CLOUD_TO_GROUND_ID,
                R.drawable.ic_layers_lightning,
                R.string.layers_lightning_first_level_desc_indexed_0,
                featureId = AlertType.LIGHTNING.id
            )
        }

        fun cloudToCloud(): MapFilter {
            return MapFilter(
                CLOUD_TO_CLOUD_ID,
                R.drawable.ic_layers_lightning_cloud,
                R.string.layers_lightning_first_level_desc_indexed_1,
                featureId = AlertType.LIGHTNING.id
            )
        }

        fun thunderyShowers(): MapFilter {
            return MapFilter(
                THUNDERY_SHOWERS_ID,
                R.drawable.ic_layers_lightning_weather,
                R.string.layers_l_thundery_cloud,
                featureId = AlertType.LIGHTNING.id
            )
        }

        /**
         * All three lightning sub-filters start selected. groupAbleFilterId points at
         * RAIN_MOVEMENT_ID and rainMovement points back at LIGHTNING_ACTIVITY_ID, so the two
         * filters refer to each other.
         */
        fun lightningActivity(): MapFilter {
            return MapFilter(
                filterId = LIGHTNING_ACTIVITY_ID,
                iconRsr = R.drawable.ic_layers_lightning_activity,
                titleRsr = R.string.lightning_activity,
                l1TitleRsr = R.string.layers_lightning_l1_title,
                subFilters = arrayListOf(
                    cloudToGround().apply { isSelected = true },
                    cloudToCloud().apply { isSelected = true },
                    thunderyShowers().apply { isSelected = true }
                ),
                featureId = AlertType.LIGHTNING.id,
                groupAbleFilterId = RAIN_MOVEMENT_ID
            )
        }

        /**
         * This has no sub-filters. On restore only isSelected is copied, because the instance
         * restoreState returns early for RAIN_MOVEMENT_ID.
         */
        fun rainMovement(): MapFilter {
            return MapFilter(
                filterId = RAIN_MOVEMENT_ID,
                iconRsr = R.drawable.ic_layers_rainfall_cloud,
                titleRsr = R.string.rain_movement,
                l1TitleRsr = R.string.rain_movement_title,
                featureId = AlertType.RAIN_MOVEMENT.id,
                groupAbleFilterId = LIGHTNING_ACTIVITY_ID
            )
        }

        /**
         * By default PM2.5 starts selected and PSI does not. The instance restoreState returns
         * early for AIR_QUALITY_ID, so after a restore these two sub-filter selections still hold
         * the defaults set here, whatever was saved.
         */
        fun airQuality(): MapFilter {
            return MapFilter(
                filterId = AIR_QUALITY_ID,
                iconRsr = R.drawable.ic_overlay_air_quality,
                titleRsr = R.string.air_quality_main_title,
                subFilters = arrayListOf(
                    pm25().apply {
                        isSelected = true
                    },
                    psi24Hr().apply { isSelected = false }
                ),
                featureId = AlertType.AIR_QUALITY.id
            )
        }

        /**
         * This is private, so PSI is only reachable as a sub-filter of airQuality; pm25 below
         * works the same way.
         */
        private fun psi24Hr(): MapFilter {
            return MapFilter(
                filterId = PSI_24_HOUR_ID,
                titleRsr = R.string.psi_24_hour
            )
        }

        private fun pm25(): MapFilter {
            return MapFilter(
                filterId = PM_25_1_HOUR_ID,
                titleRsr = R.string.pm25
            )
        }

        /**
         * Both sub-filters start selected. They carry the AIR_QUALITY feature id, as this parent
         * does, and share its overlay icon.
         */
        fun regionalHaze(): MapFilter {
            return MapFilter(
                filterId = REGIONAL_HAZE_ID,
                iconRsr = R.drawable.ic_overlay_air_quality,
                titleRsr = R.string.regional_haze,
                subFilters = arrayListOf(
                    cloud().apply { isSelected = true },
                    wind().apply { isSelected = true }
                ),
                featureId = AlertType.AIR_QUALITY.id
            )
        }

        fun heatStress(): MapFilter {
            return MapFilter(
                HEAT_STRESS,
                R.drawable.ic_heat_stress,
                R.string.heat_stress,
                featureId = AlertType.HEAT_STRESS.id
            )
        }

        /**
         * This maps a filter id to a second set of drawables, separate from iconRsr.
         * AIR_QUALITY_ID and REGIONAL_HAZE_ID share one icon. A null or unlisted id returns 0: for
         * example, getFilterIcon("cloud") and getFilterIcon(null) both give 0.
         */
        fun getFilterIcon(id: String?): Int {
            return when(id) {
                AIR_QUALITY_ID,
                REGIONAL_HAZE_ID -> R.drawable.ic_air_quality
                HEAT_STRESS -> R.drawable.ic_filter_heat_stress
                TEMPERATURE_ID -> R.drawable.ic_layers_temp
                HUMIDITY_ID -> R.drawable.ic_layers_humidity
                FLOOD_ID -> R.drawable.ic_layers_flood
                WIND_ID -> R.drawable.ic_layers_wind_direction
                RAIN_FALL_ID -> R.drawable.ic_layers_rainfall
                RAIN_MOVEMENT_ID -> R.drawable.ic_rain_movement
                LIGHTNING_ACTIVITY_ID -> R.drawable.ic_lightning_activity
                else -> 0
            }
        }

        /**
         * rainfall, temp, humidity and windOverlay set only an id, a title and a feature id, so
         * their iconRsr is UNKNOWN_RESOURCE.
         */
        fun rainfall(): MapFilter {
            return MapFilter(
                filterId = RAIN_FALL_ID,
                titleRsr = R.string.rainfall,
                featureId = AlertType.RAINFALL.id
            )
        }

        fun temp(): MapFilter {
            return MapFilter(
                filterId = TEMPERATURE_ID,
                titleRsr = R.string.temperature,
                featureId = AlertType.TEMPERATURE.id
            )
        }

        fun humidity(): MapFilter {
            return MapFilter(
                filterId = HUMIDITY_ID,
                titleRsr = R.string.humidity,
                featureId = AlertType.HUMIDITY.id
            )
        }

        /**
         * This reuses WIND_ID, which wind() also uses. When restoring, a saved entry from either
         * one therefore matches the other by id.
         */
        fun windOverlay(): MapFilter {
            return MapFilter(
                filterId = WIND_ID,
                titleRsr = R.string.wind,
                featureId = AlertType.WIND.id
            )
        }

        /**
         * Cloud is tied to the AIR_QUALITY feature rather than a feature of its own, and it is
         * built as a sub-filter of regionalHaze.
         */
        fun cloud(): MapFilter {
            return MapFilter(
                CLOUD_ID,
                R.drawable.ic_overlay_cloud,
                R.string.cloud,
                featureId = AlertType.AIR_QUALITY.id
            )
        }

        /**
         * This differs from windOverlay in its icon, its title and its AIR_QUALITY feature id,
         * even though the filter id is the same.
         */
        fun wind(): MapFilter {
            return MapFilter(
                WIND_ID,
                R.drawable.ic_overlay_wind,
                R.string.wind_overlay,
                featureId = AlertType.AIR_QUALITY.id
            )
        }

        fun drainWaterLevel(): MapFilter {
            return MapFilter(
                DRAIN_WATER_LVL_ID,
                R.drawable.ic_overlay_drain,
                R.string.drain,
                featureId = AlertType.DRAIN.id
            )
        }

        fun flood(): MapFilter {
            return MapFilter(
                FLOOD_ID,
                R.drawable.ic_flood,
                R.string.flood_flooded,
                featureId = AlertType.FLOOD.id
            )
        }

        fun dengue(): MapFilter {
            return MapFilter(
                DENGUE_ID,
                R.drawable.ic_overlay_mosquito,
                R.string.dengue,
                featureId = AlertType.MOSQUITO.id
            )
        }

        fun zika(): MapFilter {
            return MapFilter(
                ZIKA_ID,
                R.drawable.ic_overlay_mosquito_zika,
                R.string.zika,
                featureId = AlertType.MOSQUITO.id
            )
        }

        fun aedes(): MapFilter {
            return MapFilter(
                AEDES_ID,
                R.drawable.ic_overlay_mosquito_aedes,
                R.string.aedes,
                featureId = AlertType.MOSQUITO.id
            )
        }

        /**
         * The four wolbachia factories share AlertType.WOLBACHIA.id and differ only in id, icon
         * and title.
         */
        fun wolbachia(): MapFilter {
            return MapFilter(
                WOLBACHIA,
                R.drawable.ic_overlay_wolbachia,
                R.string.wolbachia,
                featureId = AlertType.WOLBACHIA.id
            )
        }

        fun wolbachiaMT(): MapFilter {
            return MapFilter(
                WOLBACHIA_MT,
                R.drawable.ic_overlay_wolbachia_mt,
                R.string.wolbachia_mt,
                featureId = AlertType.WOLBACHIA.id
            )
        }

        fun wolbachiaTF(): MapFilter {
            return MapFilter(
                WOLBACHIA_TF,
                R.drawable.ic_overlay_wolbachia_tf,
                R.string.wolbachia_tf,
                featureId = AlertType.WOLBACHIA.id
            )
        }

        fun wolbachiaWS(): MapFilter {
            return MapFilter(
                WOLBACHIA_WS,
                R.drawable.ic_overlay_wolbachia_ws,
                R.string.wolbachia_ws,
                featureId = AlertType.WOLBACHIA.id
            )
        }

        fun beachWater(): MapFilter {
            return MapFilter(
                BEACH_WATER_ID,
                R.drawable.ic_overlay_beach_water,
                R.string.beach_water,
                featureId = AlertType.BEACH_WATER.id
            )
        }

        /**
         * No featureId is given, so it stays null, unlike the other overlay factories.
         */
        fun cctv(): MapFilter {
            return MapFilter(
                CCTV_ID,
                R.drawable.ic_overlay_cctv,
                R.string.cctv
            )
        }

        /**
         * Earthquake, volcano and cyclone all report the REGIONAL_HAZARD feature id.
         */
        fun earthquake(): MapFilter {
            return MapFilter(
                EARTHQUAKE_ID,
                R.drawable.ic_overlay_earthquake,
                R.string.earthquake_main_title,
                featureId = AlertType.REGIONAL_HAZARD.id
            )
        }

        fun volcano(): MapFilter {
            return MapFilter(
                VOLCANO_ID,
                R.drawable.ic_volcano,
                R.string.volcano,
                featureId = AlertType.REGIONAL_HAZARD.id
            )
        }

        fun cyclone(): MapFilter {
            return MapFilter(
                CYCLONE_ID,
                R.drawable.ic_overlay_cyclone,
                R.string.cyclone,
                featureId = AlertType.REGIONAL_HAZARD.id
            )
        }

        fun hawker(): MapFilter {
            return MapFilter(
                HAWKER_ID,
                R.drawable.ic_hawker,
                R.string.hawker_title,
                featureId = AlertType.HAWKER.id
            )
        }

        fun foodEstablishment(): MapFilter {
            return MapFilter(
                FOOD_ESTABLISHMENT_ID,
                R.drawable.ic_food_establishment,
                R.string.food_establishment_main_title,
                featureId = AlertType.FOOD_ESTABLISHMENT.id
            )
        }

        fun waterDisruption(): MapFilter {
            return MapFilter(
                WATER_DISRUPTION_ID,
                R.drawable.ic_overlay_water_supply,
                R.string.water_disruption,
                featureId = AlertType.WATER_DISRUPTION.id
            )
        }

        /**
         * A positional id is followed by named arguments, so iconRsr keeps UNKNOWN_RESOURCE;
         * suspendedPast1Year is built the same way.
         */
        fun currentSuspended(): MapFilter {
            return MapFilter(
                FOOD_CURRENT_SUSPENDED_ID,
                titleRsr = R.string.main_food_earing_current_suspended_box_title,
                featureId = AlertType.FOOD_ESTABLISHMENT.id
            )
        }

        fun suspendedPast1Year(): MapFilter {
            return MapFilter(
                FOOD_SUSPENDED_PAST_1_YEAR_ID,
                titleRsr = R.string.main_food_earing_suspended_past_1_year_title,
                featureId = AlertType.FOOD_ESTABLISHMENT.id
            )
        }

        // Copies the saved state onto the first saved filter with the same id.
        fun restoreState(savedFilters: List<MapFilter>?, latestFilters: List<MapFilter>?) {
            // A null latestFilters does nothing, and a null savedFilters is treated as empty,
            // which leaves every latest filter at its factory defaults. Each latest filter scans
            // the whole saved list, so the cost is the product of the two list sizes. Latest
            // filters with no saved match keep their defaults.
            latestFilters?.forEach { latest ->
                for (saved in savedFilters.orEmpty()) {
                    if (saved.filterId == latest.filterId) {
                        latest.restoreState(saved)
                        // Stopping at the first match means that when saved ids repeat, only the
                        // earliest saved entry is applied.
                        break
                    }
                }
            }
        }
    }

    /**
     * This mutates the receiver, which is the newly built filter, from saved. It does not check
     * that the ids match, since the companion restoreState pairs them first. Sub-filters are
     * matched one level deep only; deeper nesting is never visited.
     */
    fun restoreState(saved: MapFilter) {
        // Selection is copied before the early-return check, so even the filters that stop there
        // get their saved isSelected.
        isSelected = saved.isSelected
        // Air quality and rain movement only restore their selection.
        if (
            saved.filterId == AIR_QUALITY_ID ||
            saved.filterId == RAIN_MOVEMENT_ID
        ) {
            // The check reads saved.filterId, not this filter's own id, so it relies on the caller
            // having already paired filters with equal ids.
            return
        }
        isRegional = saved.isRegional
        // For example, restoring lightningActivity from a saved copy whose cloud_to_cloud was
        // deselected sets the new cloud_to_cloud to false. A thundery_showers_forecast entry
        // missing from the saved copy stays true. A null latest subFilters skips this loop
        // entirely.
        subFilters?.forEach { latest ->
            for (savedSub in saved.subFilters.orEmpty()) {
                if (savedSub.filterId == latest.filterId) {
                    latest.isSelected = savedSub.isSelected
                    latest.isRegional = savedSub.isRegional
                    // As in the companion loop, the first saved sub-filter with a matching id
                    // wins, and later duplicates are ignored.
                    break
                }
            }
        }
    }
}
