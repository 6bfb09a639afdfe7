/*
 * DataSourceResponse holds many optional data sections, each a nullable nested object whose JSON
 * key is set by @SerializedName; properties without the annotation, such as uv, wind or
 * rainLightningCombined, use their own property name as the key. It implements Parcelable by hand.
 * writeToParcel writes, for each property in a fixed order, an int presence flag followed by that
 * object's own parcel data, and Creator.createFromParcel reads them back in the same order to
 * rebuild the instance. isNoData uses Kotlin reflection over the same properties to report whether
 * every section is absent.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import kotlin.reflect.full.memberProperties
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter is nullable and defaults to null, so a section whose key is absent
 * from the JSON stays null, and the no-argument form builds an instance where isNoData returns
 * true. Several property pairs share one type (RainRadarSource, RainFallMapSource,
 * FoodEstablishmentSource), so only their position in the parcel tells them apart.
 */
data class DataSourceResponse(

    @SerializedName("air_quality")
    var airQuality: AirQualitySource? = null,

    @SerializedName("haze_map")
    var hazeMapSource: HazeMapSource? = null,

    @SerializedName("rain_radar_combined")
    var rainRadarCombined: RainRadarSource? = null,

    @SerializedName("rain_radar_2min")
    var rainRadar2Min: RainRadarSource? = null,

    @SerializedName("two_hour")
    var twoHour: TwoHourSource? = null,

    @SerializedName("twentyfour_hour")
    var twentyFourHour: TwentyFourHourSource? = null,

    @SerializedName("temperature_map")
    var temperatureMap: TemperatureMapSource? = null,

    @SerializedName("temperature_chart")
    var temperatureChart: TemperatureChartSource? = null,

    @SerializedName("temperature_stats")
    var temperatureStats: TemperatureStats? = null,

    var uv: UVSource? = null,

    var wind: WindSource? = null,

    var humidity: HumiditySource? = null,

    @SerializedName("rainfall_map_midnight")
    var rainfallMapMidnight: RainFallMapSource? = null,

    @SerializedName("rainfall_map_onehour")
    var rainfallMapOneHour: RainFallMapSource? = null,

    @SerializedName("rainfall_stats")
    var rainfallStats: RainfallStats? = null,

    @SerializedName("hourly_rainfall")
    var rainfallHourly: HourlyRainfall? = null,

    @SerializedName("health_advisory")
    var healthAdvisory: HealthAdvisorySource? = null,

    @SerializedName("four_day")
    var fourDaySource: FourDaySource? = null,

    var mosquito: MosquitoSource? = null,

    var wolbachia: WolbachiaSource? = null,

    @SerializedName("lightning_2min")
    var lightning: LightningSource? = null,

    var thunderstorm: ThunderStormSource? = null,

    @SerializedName("flood")
    var flashFloodSource: FlashFloodSource? = null,

    @SerializedName("water")
    var waterSource: WaterSource? = null,

    @SerializedName("cctv_image")
    var cctvSource: CCTVSource? = null,

    @SerializedName("moon")
    var moonSource: MoonSource? = null,

    @SerializedName("sun")
    var sunSource: SunSource? = null,

    @SerializedName("tide")
    var tideSource: TideSource? = null,

    var cyclone: CycloneSource? = null,

    var earthquake: EarthquakeSource? = null,

    val volcano: VolcanoSource? = null,

    @SerializedName("hawker_centre")
    val hawkerSource: HawkerSource? = null,

    @SerializedName("suspended_establishment")
    val suspendedFoodEstabSource: FoodEstablishmentSource? = null,

    @SerializedName("food_establishment")
    var foodEstablishment: FoodEstablishmentSource? = null,

    @SerializedName("water_disruption")
    val waterDisruptionSource: WaterDisruptionSource? = null,

    @SerializedName("beach_water_v2")
    val beachWaterSource: BeachWaterSource? = null,

    @SerializedName("beach_water_advisory")
    val beachWaterAdvisorySource: BeachWaterAdvisorySource? = null,

    @SerializedName("heat_stress_map")
    val heatStressMapSource: HeatStressMapSource? = null,

    var rainLightningCombined: RainLightningCombined? = null

) : Parcelable {

    // Inspects every member property of this class by reflection.
    fun isNoData(): Boolean {
        // The && short-circuits. If any member property has a non-nullable type, the result is
        // false and no getter is called. So adding a non-nullable property here would make this
        // method return false for every instance.
        return DataSourceResponse::class.memberProperties.all {
            it.returnType.isMarkedNullable
        } && DataSourceResponse::class.memberProperties.all {
            // Each getter is called on this instance, and the method returns true only if all of
            // them give null. For example, an instance with only uv set fails at uv and returns
            // false, while DataSourceResponse() returns true.
            it.getter.call(this) == null
        }
    }

    // The order of the blocks below is the parcel layout, and it must match the order of the named
    // arguments in Creator.createFromParcel exactly. A null section writes only a 0. A present
    // section writes a 1 followed by its own data. For example, with airQuality null and
    // hazeMapSource set, the stream starts 0, 1, then the hazeMapSource bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // run binds the nullable property as this. The expression this?.let { 1 } ?: 0 gives 1 for
        // a present value and 0 for null, and the nested write runs only when the value is
        // present.
        airQuality.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        hazeMapSource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        // rainRadarCombined and rainRadar2Min are both RainRadarSource. Swapping their order here
        // without swapping them in Creator would make them silently change places on the reading
        // side, with no error raised.
        rainRadarCombined.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        rainRadar2Min.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        twoHour.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        twentyFourHour.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        temperatureMap.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        temperatureChart.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        temperatureStats.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        uv.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        wind.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        humidity.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        // Both rainfall maps are RainFallMapSource, so the midnight-then-one-hour order must match
        // the reading order in Creator.
        rainfallMapMidnight.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        rainfallMapOneHour.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        rainfallStats.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        rainfallHourly.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        healthAdvisory.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        fourDaySource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        mosquito.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        wolbachia.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        lightning.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        thunderstorm.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        flashFloodSource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        waterSource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        cctvSource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        moonSource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        sunSource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        tideSource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        cyclone.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        earthquake.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        // volcano is a val, but it is still written here and set through the constructor on read,
        // so it travels through the parcel the same way as the var properties.
        volcano.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        hawkerSource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        // suspendedFoodEstabSource and foodEstablishment share FoodEstablishmentSource, so their
        // relative position is the only thing that separates them in the parcel.
        suspendedFoodEstabSource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
        foodEstablishment.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }

        waterDisruptionSource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }

        beachWaterSource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }

        beachWaterAdvisorySource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }

        heatStressMapSource.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }

        // This is the last section written. A new property must be added at the same position both
        // here and among the Creator arguments, or every section read after that point would be
        // misaligned.
        rainLightningCombined.run {
            dest.writeInt(this?.let { 1 } ?: 0)
            this?.writeToParcel(dest, flags)
        }
    }

    // Returning 0 declares that this parcel content has no special objects, such as file
    // descriptors, that need flagging.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataSourceResponse> = Creator()
    }

    // Creator is the reading half of the format written by writeToParcel. It is kept as a named
    // class and exposed as the single CREATOR instance.
    class Creator : Parcelable.Creator<DataSourceResponse> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so the reads
         * below happen top to bottom in this textual order, not in the constructor's parameter
         * order. That textual order is what must mirror writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): DataSourceResponse {
            // Each argument first reads the presence int. The check it in 0..0 is true only for 0,
            // which yields null without reading anything further. Any other value, normally the 1
            // from writeToParcel, hands the parcel to that type's CREATOR to read the nested
            // object. For example, the stream 0, 1, … gives airQuality null and builds
            // hazeMapSource from the bytes that follow.
            return DataSourceResponse(
                airQuality = parcel.readInt().let { if (it in 0..0) null else AirQualitySource.CREATOR.createFromParcel(parcel) },
                hazeMapSource = parcel.readInt().let { if (it in 0..0) null else HazeMapSource.CREATOR.createFromParcel(parcel) },
                rainRadarCombined = parcel.readInt().let { if (it in 0..0) null else RainRadarSource.CREATOR.createFromParcel(parcel) },
                rainRadar2Min = parcel.readInt().let { if (it in 0..0) null else RainRadarSource.CREATOR.createFromParcel(parcel) },
                twoHour = parcel.readInt().let { if (it in 0..0) null else TwoHourSource.CREATOR.createFromParcel(parcel) },
                twentyFourHour = parcel.readInt().let { if (it in 0..0) null else TwentyFourHourSource.CREATOR.createFromParcel(parcel) },
                temperatureMap = parcel.readInt().let { if (it in 0..0) null else TemperatureMapSource.CREATOR.createFromParcel(parcel) },
                temperatureChart = parcel.readInt().let { if (it in 0..0) null else TemperatureChartSource.CREATOR.createFromParcel(parcel) },
                temperatureStats = parcel.readInt().let { if (it in 0..0) null else TemperatureStats.CREATOR.createFromParcel(parcel) },
                uv = parcel.readInt().let { if (it in 0..0) null else UVSource.CREATOR.createFromParcel(parcel) },
                wind = parcel.readInt().let { if (it in 0..0) null else WindSource.CREATOR.createFromParcel(parcel) },
                humidity = parcel.readInt().let { if (it in 0..0) null else HumiditySource.CREATOR.createFromParcel(parcel) },
                rainfallMapMidnight = parcel.readInt().let { if (it in 0..0) null else RainFallMapSource.CREATOR.createFromParcel(parcel) },
                rainfallMapOneHour = parcel.readInt().let { if (it in 0..0) null else RainFallMapSource.CREATOR.createFromParcel(parcel) },
                rainfallStats = parcel.readInt().let { if (it in 0..0) null else RainfallStats.CREATOR.createFromParcel(parcel) },
                rainfallHourly = parcel.readInt().let { if (it in 0..0) null else HourlyRainfall.CREATOR.createFromParcel(parcel) },
                healthAdvisory = parcel.readInt().let { if (it in 0..0) null else HealthAdvisorySource.CREATOR.createFromParcel(parcel) },
                fourDaySource = parcel.readInt().let { if (it in 0..0) null else FourDaySource.CREATOR.createFromParcel(parcel) },
                mosquito = parcel.readInt().let { if (it in 0..0) null else MosquitoSource.CREATOR.createFromParcel(parcel) },
                wolbachia = parcel.readInt().let { if (it in 0..0) null else WolbachiaSource.CREATOR.createFromParcel(parcel) },
                lightning = parcel.readInt().let { if (it in 0..0) null else LightningSource.CREATOR.createFromParcel(parcel) },
                thunderstorm = parcel.readInt().let { if (it in 0..0) null else ThunderStormSource.CREATOR.createFromParcel(parcel) },
                flashFloodSource = parcel.readInt().let { if (it in 0..0) null else FlashFloodSource.CREATOR.createFromParcel(parcel) },
                waterSource = parcel.readInt().let { if (it in 0..0) null else WaterSource.CREATOR.createFromParcel(parcel) },
                cctvSource = parcel.readInt().let { if (it in 0..0) null else CCTVSource.CREATOR.createFromParcel(parcel) },
                moonSource = parcel.readInt().let { if (it in 0..0) null else MoonSource.CREATOR.createFromParcel(parcel) },
                sunSource = parcel.readInt().let { if (it in 0..0) null else SunSource.CREATOR.createFromParcel(parcel) },
                tideSource = parcel.readInt().let { if (it in 0..0) null else TideSource.CREATOR.createFromParcel(parcel) },
                cyclone = parcel.readInt().let { if (it in 0..0) null else CycloneSource.CREATOR.createFromParcel(parcel) },
                earthquake = parcel.readInt().let { if (it in 0..0) null else EarthquakeSource.CREATOR.createFromParcel(parcel) },
                volcano = parcel.readInt().let { if (it in 0..0) null else VolcanoSource.CREATOR.createFromParcel(parcel) },
                hawkerSource = parcel.readInt().let { if (it in 0..0) null else HawkerSource.CREATOR.createFromParcel(parcel) },
                suspendedFoodEstabSource = parcel.readInt().let { if (it in 0..0) null else FoodEstablishmentSource.CREATOR.createFromParcel(parcel) },
                foodEstablishment = parcel.readInt().let { if (it in 0..0) null else FoodEstablishmentSource.CREATOR.createFromParcel(parcel) },
                waterDisruptionSource = parcel.readInt().let { if (it in 0..0) null else WaterDisruptionSource.CREATOR.createFromParcel(parcel) },
                beachWaterSource = parcel.readInt().let { if (it in 0..0) null else BeachWaterSource.CREATOR.createFromParcel(parcel) },
                beachWaterAdvisorySource = parcel.readInt().let { if (it in 0..0) null else BeachWaterAdvisorySource.CREATOR.createFromParcel(parcel) },
                heatStressMapSource = parcel.readInt().let { if (it in 0..0) null else HeatStressMapSource.CREATOR.createFromParcel(parcel) },
                rainLightningCombined = parcel.readInt().let { if (it in 0..0) null else RainLightningCombined.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * newArray returns an array of the requested size with every slot null, and the caller
         * fills in the elements.
         */
        override fun newArray(size: Int): Array<DataSourceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
