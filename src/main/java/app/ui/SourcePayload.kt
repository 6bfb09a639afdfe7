package app.ui

import sg.gov.brametro.entity.AirQualitySource
import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.AppEventListResponse
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.BeachWaterAdvisorySource
import sg.gov.brametro.entity.BeachWaterSource
import sg.gov.brametro.entity.CCTVSource
import sg.gov.brametro.entity.CycloneSource
import sg.gov.brametro.entity.DeviceInfo
import sg.gov.brametro.entity.EarthquakeSource
import sg.gov.brametro.entity.ExpirableSource
import sg.gov.brametro.entity.FeatureResponse
import sg.gov.brametro.entity.FeedBackCategoriesResponse
import sg.gov.brametro.entity.FeedBackListResponse
import sg.gov.brametro.entity.FeedbackCategory
import sg.gov.brametro.entity.FlashFloodSource
import sg.gov.brametro.entity.FoodEstablishmentSource
import sg.gov.brametro.entity.FourDaySource
import sg.gov.brametro.entity.HawkerSource
import sg.gov.brametro.entity.HazeMapSource
import sg.gov.brametro.entity.HealthAdvisorySource
import sg.gov.brametro.entity.HeatStressMapSource
import sg.gov.brametro.entity.HourlyRainfall
import sg.gov.brametro.entity.HumiditySource
import sg.gov.brametro.entity.LightningSource
import sg.gov.brametro.entity.MoonSource
import sg.gov.brametro.entity.MosquitoSource
import sg.gov.brametro.entity.NotificationListResponse
import sg.gov.brametro.entity.RainFallMapSource
import sg.gov.brametro.entity.RainLightningCombined
import sg.gov.brametro.entity.RainRadarSource
import sg.gov.brametro.entity.RainfallStats
import sg.gov.brametro.entity.StaticContent
import sg.gov.brametro.entity.SunSource
import sg.gov.brametro.entity.TemperatureChartSource
import sg.gov.brametro.entity.TemperatureMapSource
import sg.gov.brametro.entity.TemperatureStats
import sg.gov.brametro.entity.ThunderStormSource
import sg.gov.brametro.entity.TideSource
import sg.gov.brametro.entity.TripListResponse
import sg.gov.brametro.entity.TwentyFourHourSource
import sg.gov.brametro.entity.TwoHourSource
import sg.gov.brametro.entity.UVSource
import sg.gov.brametro.entity.UserHawkerListResponse
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserProfile
import sg.gov.brametro.entity.VolcanoSource
import sg.gov.brametro.entity.WaterDisruptionSource
import sg.gov.brametro.entity.WaterSource
import sg.gov.brametro.entity.WindSource
import sg.gov.brametro.entity.WolbachiaSource

/**
 * A source serialized to JSON, tagged with the key of its source type.
 */
data class SourcePayload(
    val type: String,
    val payload: String?
) {
    /**
     * The companion holds one decoder and many encoders. The encoders put a fixed type key beside
     * the JSON text. parse takes only JSON text and a Class, not a SourcePayload, so nothing here
     * checks that the class matches the key the text was stored under; the caller must choose the
     * class.
     */
    companion object {
        /**
         * Decodes value into type and returns null for every failure instead of throwing: null or
         * empty input, any exception from the converter or from dataValid, or an expired item when
         * allowExpired is false. For example, an ExpirableSource whose isExpired is true comes
         * back null by default and as itself when allowExpired is true. A type that is not an
         * ExpirableSource is never filtered by age.
         */
        fun <T> parse(
            value: String?,
            type: Class<T>,
            allowExpired: Boolean = false,
            dataValid: ((T) -> Unit)? = null
        ): T? {
            // Null and empty strings stop here, so neither the converter nor dataValid is reached.
            // A string of spaces is not empty and goes on to the converter.
            if (value.isNullOrEmpty()) return null
            // The try covers both decoding and the callback, so an exception thrown inside
            // dataValid also ends in null, not just malformed JSON.
            return try {
                // The Class argument tells the converter the target at runtime, because the
                // generic T is erased and cannot be read on its own.
                val item = JsonConverter.fromJson(value, type)
                // Hand the parsed item to the callback, if any
                dataValid?.invoke(item)

                // The callback above has already run when this check is made, so dataValid also
                // sees expired items even when the result is then null. The star projection tests
                // only the runtime class, because the generic argument is not needed to read
                // isExpired.
                if (item is ExpirableSource<*>) {
                    // Expired items are dropped unless explicitly allowed
                    if (item.isExpired && !allowExpired) null else item
                } else {
                    // Types that do not implement ExpirableSource are returned as decoded,
                    // whatever allowExpired says.
                    item
                }
            } catch (e: Exception) {
                // The exception is dropped without logging or rethrow. Callers cannot tell bad
                // JSON apart from a failing callback or an expired item, since each gives null.
                null
            }
        }
        /**
         * Each toXPayload builder below has this shape: a null source gives null, never a
         * SourcePayload with a null payload, and a non-null source goes whole to JsonConverter and
         * is tagged with a fixed key. SourcePayload is a data class, so two results are equal only
         * when both the key and the JSON text match.
         */
        fun toAirQualityPayload(value: AirQualitySource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("air_quality", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * The stored type is the key string cctv_image, not the method name, and that string is
         * what a reader of the payload must match.
         */
        fun toCctvImagePayload(value: CCTVSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("cctv_image", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * FlashFloodSource is stored under the shorter key flood, so keys do not always follow
         * class names.
         */
        fun toFloodPayload(value: FlashFloodSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("flood", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * four_day, twentyfour_hour and two_hour each take their own source class, so unlike the
         * radar and rainfall map pairs further down, the input type already tells them apart.
         */
        fun toFourDayPayload(value: FourDaySource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("four_day", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * haze_map and air_quality are separate keys, each bound here to its own source class.
         * parse must be given the matching class for each.
         */
        fun toHazeMapPayload(value: HazeMapSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("haze_map", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toHealthAdvisoryPayload(value: HealthAdvisorySource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("health_advisory", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toHumidityPayload(value: HumiditySource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("humidity", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * The key carries the suffix _2min while the type is plain LightningSource.
         * rain_lightning_combined near the end uses a separate RainLightningCombined type instead.
         */
        fun toLightning2minPayload(value: LightningSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("lightning_2min", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toMosquitoPayload(value: MosquitoSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("mosquito", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toWolbachiaPayload(value: WolbachiaSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("wolbachia", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * RainRadarSource is shared with toRainRadar2minPayload, which encodes the same class
         * under rain_radar_2min. The JSON text cannot tell the two apart, so the key is the only
         * record of which one a payload holds.
         */
        fun toRainRadarCombinedPayload(value: RainRadarSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("rain_radar_combined", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * Same input type and encoding as the combined builder above; only the key differs.
         */
        fun toRainRadar2minPayload(value: RainRadarSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("rain_radar_2min", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * RainFallMapSource is shared with the onehour builder below. As with the radar pair, the
         * key alone marks which map was stored.
         */
        fun toRainfallMapMidnightPayload(value: RainFallMapSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("rainfall_map_midnight", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * Pair of rainfall_map_midnight: same class, same encoding, different key.
         */
        fun toRainfallMapOnehourPayload(value: RainFallMapSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("rainfall_map_onehour", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * RainfallStats and HourlyRainfall below are distinct types with distinct keys, unlike the
         * map and radar pairs that share one class.
         */
        fun toRainfallStatsPayload(value: RainfallStats?): SourcePayload? {
            if (value != null) {
                return SourcePayload("rainfall_stats", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toHourlyRainfallPayload(value: HourlyRainfall?): SourcePayload? {
            if (value != null) {
                return SourcePayload("hourly_rainfall", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toTemperatureMapPayload(value: TemperatureMapSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("temperature_map", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toTemperatureChartPayload(value: TemperatureChartSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("temperature_chart", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * Four builders take StaticContent: temperature_notes here, and about, uv_advisory and
         * rainfall_notes further down. A StaticContent payload is therefore identified only by
         * which of these keys it carries.
         */
        fun toTemperatureNotesPayload(value: StaticContent?): SourcePayload? {
            if (value != null) {
                return SourcePayload("temperature_notes", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toTemperatureStatsPayload(value: TemperatureStats?): SourcePayload? {
            if (value != null) {
                return SourcePayload("temperature_stats", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toThunderstormPayload(value: ThunderStormSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("thunderstorm", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toTwentyfourHourPayload(value: TwentyFourHourSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("twentyfour_hour", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toTwoHourPayload(value: TwoHourSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("two_hour", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toUvPayload(value: UVSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("uv", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toWaterPayload(value: WaterSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("water", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toWindPayload(value: WindSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("wind", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toMoonPayload(value: MoonSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("moon", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toSunPayload(value: SunSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("sun", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toTidePayload(value: TideSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("tide", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toCyclonePayload(value: CycloneSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("cyclone", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toEarthquakePayload(value: EarthquakeSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("earthquake", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toVolcanoPayload(value: VolcanoSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("volcano", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toHawkerCentrePayload(value: HawkerSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("hawker_centre", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * toFoodEstablishmentPayload below also takes FoodEstablishmentSource. This builder
         * encodes the whole value; that one does not.
         */
        fun toSuspendedEstablishmentPayload(value: FoodEstablishmentSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("suspended_establishment", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * This is the only builder that does not encode the value it is given as is.
         */
        fun toFoodEstablishmentPayload(value: FoodEstablishmentSource?): SourcePayload? {
            if (value != null) {
                // A new FoodEstablishmentSource is built with null as its first constructor
                // argument, and only validFrom and validTo are copied across. Whatever the first
                // field held in value is absent from the stored JSON. The caller's object is left
                // unchanged because a fresh instance is encoded.
                val stripped = FoodEstablishmentSource(null, value.validFrom, value.validTo)
                return SourcePayload("food_establishment", JsonConverter.toJsonString(stripped))
            } else {
                return null
            }
        }
        fun toWaterDisruptionPayload(value: WaterDisruptionSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("water_disruption", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * The v2 suffix is part of the key string. BeachWaterAdvisorySource below is a separate
         * type with its own key.
         */
        fun toBeachWaterV2Payload(value: BeachWaterSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("beach_water_v2", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toBeachWaterAdvisoryPayload(value: BeachWaterAdvisorySource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("beach_water_advisory", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toHeatStressMapPayload(value: HeatStressMapSource?): SourcePayload? {
            if (value != null) {
                return SourcePayload("heat_stress_map", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * AppSettings is encoded like the data sources above, with the whole object passed to the
         * converter under the key settings.
         */
        fun toSettingsPayload(value: AppSettings?): SourcePayload? {
            if (value != null) {
                return SourcePayload("settings", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * about, uv_advisory and rainfall_notes all take StaticContent, like temperature_notes.
         * Mixing up these keys cannot be caught by the compiler.
         */
        fun toAboutPayload(value: StaticContent?): SourcePayload? {
            if (value != null) {
                return SourcePayload("about", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toUvAdvisoryPayload(value: StaticContent?): SourcePayload? {
            if (value != null) {
                return SourcePayload("uv_advisory", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toRainfallNotesPayload(value: StaticContent?): SourcePayload? {
            if (value != null) {
                return SourcePayload("rainfall_notes", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toDeviceInfoPayload(value: DeviceInfo?): SourcePayload? {
            if (value != null) {
                return SourcePayload("device_info", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * UserProfile is encoded whole, as every builder here does except food_establishment.
         */
        fun toProfilePayload(value: UserProfile?): SourcePayload? {
            if (value != null) {
                return SourcePayload("profile", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toFollowingHawkersPayload(value: UserHawkerListResponse?): SourcePayload? {
            if (value != null) {
                return SourcePayload("following_hawkers", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toFeaturesPayload(value: FeatureResponse?): SourcePayload? {
            if (value != null) {
                return SourcePayload("features", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * The input type is UserLocation but the key is location_features. It sits next to
         * features, the key used for FeatureResponse just above, so the two must be kept apart
         * when parsing.
         */
        fun toLocationFeaturesPayload(value: UserLocation?): SourcePayload? {
            if (value != null) {
                return SourcePayload("location_features", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toNotificationsPayload(value: NotificationListResponse?): SourcePayload? {
            if (value != null) {
                return SourcePayload("notifications", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toFeedbackListPayload(value: FeedBackListResponse?): SourcePayload? {
            if (value != null) {
                return SourcePayload("feedback_list", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toCategoriesPayload(value: FeedBackCategoriesResponse?): SourcePayload? {
            if (value != null) {
                return SourcePayload("categories", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * A single FeedbackCategory is stored under category_hesa. This is separate from the
         * categories key, which holds a whole FeedBackCategoriesResponse.
         */
        fun toCategoryHesaPayload(value: FeedbackCategory?): SourcePayload? {
            if (value != null) {
                return SourcePayload("category_hesa", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toTripsPayload(value: TripListResponse?): SourcePayload? {
            if (value != null) {
                return SourcePayload("trips", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        fun toEventsPayload(value: AppEventListResponse?): SourcePayload? {
            if (value != null) {
                return SourcePayload("events", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * RainLightningCombined has its own key here, distinct from rain_radar_combined and
         * lightning_2min above.
         */
        fun toRainLightningCombinedPayload(value: RainLightningCombined?): SourcePayload? {
            if (value != null) {
                return SourcePayload("rain_lightning_combined", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
        /**
         * As with the rest, a null Announcement yields null instead of a payload, so callers must
         * handle a missing result before reading type.
         */
        fun toAnnouncementPayload(value: Announcement?): SourcePayload? {
            if (value != null) {
                return SourcePayload("announcement", JsonConverter.toJsonString(value))
            } else {
                return null
            }
        }
    }
}
