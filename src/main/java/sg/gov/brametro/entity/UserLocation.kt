/*
 * UserLocation holds one saved location profile plus the many nullable weather, hazard and amenity
 * datasets attached to it, and it can be passed between Android components as a Parcelable. A few
 * fields carry Gson @SerializedName annotations so snake_case JSON keys map onto them; the rest
 * are filled in later through their mutable vars. The secondary constructor rebuilds an instance
 * by reading a Parcel in exactly the order writeToParcel writes it, so the two must always be
 * changed together. Each nullable object or list is preceded by a 0/1 presence flag, and lists
 * also carry an element count. The has...Issue helpers reduce each dataset to a single boolean.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, copy and toString cover every constructor property,
 * including the mutable vars. Only the annotated fields use snake_case JSON names; every other
 * field is matched by its own name. profileId has no default, so Kotlin callers must always pass
 * it.
 */
data class UserLocation(
    val address: String? = "",
    @SerializedName("enabled_features")
    var enabledFeatures: List<ProfileFeature>? = null,
    val id: String = "",
    @SerializedName("is_default")
    val isDefault: Boolean = false,
    override var label: String? = "",
    override var name: String? = "",
    @SerializedName("profile_id")
    val profileId: String,
    override var coordinate: Point? = null,
    var highestUVI: UVIndex? = null,
    var allFeatures: List<Feature>? = null,
    override var airQualities: List<AirQuality>? = null,
    override var twoHoursForecast: TwoHourArea? = null,
    override var temperature: TemperaturePoint? = null,
    override var humidity: HumidityPerLocation? = null,
    var wind: WindPerLocation? = null,
    var rainfallOneHour: RainfallPoint? = null,
    var nearestRainfallStation: IsohyetIsothermStation? = null,
    var nearestTemperatureStation: IsohyetIsothermStation? = null,
    var twentyFourHourParts: List<TwentyFourHourPartLocal>? = null,
    var dengueClusters: List<MosquitoCluster>? = null,
    var aedesClusters: List<MosquitoCluster>? = null,
    var zikaClusters: List<MosquitoCluster>? = null,
    var wolbachiaClusers: List<WolbachiaCluster>? = null,
    var wolbachiaNearbyClusters: List<WolbachiaCluster>? = null,
    @SerializedName("feature_sorting_order")
    val sortFeatures: List<String>? = null,
    var cloudToCloudPoints: List<LightningPoint>? = null,
    var cloudToGroundPoints: List<LightningPoint>? = null,
    var thunderstorm: List<ThunderStorm>? = null,
    var lightningTime: Long = 0,
    var flashFloods: List<FlashFlood>? = null,
    var drainWaters: List<WaterStation>? = null,
    var hawkerCentres: List<HawkerCentre>? = null,
    var foodEstablishment: List<FoodEstablishment>? = null,
    var waterDisruptions: List<WaterDisruption>? = null,
    var beachAreas: List<BeachArea>? = null,
    var heatStressPoint: HeatStressPoint? = null,
    var hasIssue: Boolean = false,
    var isFeatureEnabled: Boolean = false,
    var alertCount: Int = 0
) : Parcelable, ILocation {
    // Every read consumes the next value in the Parcel, so this sequence must match writeToParcel
    // field for field. One read moved or missing shifts all later values into the wrong fields.
    // For example, a null enabledFeatures is stored as a single 0, while a two-item list is stored
    // as 1, 2 and then both item payloads. The id and profileId reads use !!, so a null string in
    // either position throws here.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.run {
            // The size follows the presence flag and is used both as the ArrayList capacity and as
            // the loop count.
            val size = readInt()
            ArrayList<ProfileFeature>(size).also { list ->
                repeat(size) {
                    // Each element's CREATOR reads that element's own fields in turn, leaving the
                    // Parcel positioned at the next element.
                    list.add(ProfileFeature.CREATOR.createFromParcel(this))
                }
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UVIndex.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.run {
            // This is the allFeatures list, read right after the optional highestUVI and in the
            // same order it is written.
            val size = readInt()
            ArrayList<Feature>(size).also { list ->
                repeat(size) {
                    list.add(Feature.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.run {
            val size = readInt()
            ArrayList<AirQuality>(size).also { list ->
                repeat(size) {
                    list.add(AirQuality.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else TwoHourArea.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TemperaturePoint.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else HumidityPerLocation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WindPerLocation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RainfallPoint.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else IsohyetIsothermStation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else IsohyetIsothermStation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.run {
            // The two optional IsohyetIsothermStation values just above are told apart only by
            // position: rainfall station first, then temperature station.
            val size = readInt()
            ArrayList<TwentyFourHourPartLocal>(size).also { list ->
                repeat(size) {
                    list.add(TwentyFourHourPartLocal.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.run {
            // Three MosquitoCluster lists are read back to back as dengue, aedes, then zika.
            // Because they share one type, only their order keeps them in the right fields.
            val size = readInt()
            ArrayList<MosquitoCluster>(size).also { list ->
                repeat(size) {
                    list.add(MosquitoCluster.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.run {
            val size = readInt()
            ArrayList<MosquitoCluster>(size).also { list ->
                repeat(size) {
                    list.add(MosquitoCluster.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.run {
            val size = readInt()
            ArrayList<MosquitoCluster>(size).also { list ->
                repeat(size) {
                    list.add(MosquitoCluster.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.run {
            // This is the first of two WolbachiaCluster lists, in the order wolbachiaClusers then
            // wolbachiaNearbyClusters.
            val size = readInt()
            ArrayList<WolbachiaCluster>(size).also { list ->
                repeat(size) {
                    list.add(WolbachiaCluster.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.run {
            val size = readInt()
            ArrayList<WolbachiaCluster>(size).also { list ->
                repeat(size) {
                    list.add(WolbachiaCluster.CREATOR.createFromParcel(this))
                }
            }
        },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.run {
            // The string list read just before this has no 0/1 flag, because
            // Parcel.createStringArrayList records null itself, matching writeStringList on the
            // write side.
            val size = readInt()
            ArrayList<LightningPoint>(size).also { list ->
                repeat(size) {
                    list.add(LightningPoint.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.run {
            val size = readInt()
            ArrayList<LightningPoint>(size).also { list ->
                repeat(size) {
                    list.add(LightningPoint.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.run {
            val size = readInt()
            ArrayList<ThunderStorm>(size).also { list ->
                repeat(size) {
                    list.add(ThunderStorm.CREATOR.createFromParcel(this))
                }
            }
        },
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.run {
            // The readLong before this block restores lightningTime, which sits between
            // thunderstorm and flashFloods in the stream.
            val size = readInt()
            ArrayList<FlashFlood>(size).also { list ->
                repeat(size) {
                    list.add(FlashFlood.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.run {
            val size = readInt()
            ArrayList<WaterStation>(size).also { list ->
                repeat(size) {
                    list.add(WaterStation.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.run {
            val size = readInt()
            ArrayList<HawkerCentre>(size).also { list ->
                repeat(size) {
                    list.add(HawkerCentre.CREATOR.createFromParcel(this))
                }
            }
        }, if (parcel.readInt() == 0) null else parcel.run {
            // The hawker list ends and the food establishment list starts on the same source line;
            // they are still two separate flag-guarded blocks.
            val size = readInt()
            ArrayList<FoodEstablishment>(size).also { list ->
                repeat(size) {
                    list.add(FoodEstablishment.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.run {
            val size = readInt()
            ArrayList<WaterDisruption>(size).also { list ->
                repeat(size) {
                    list.add(WaterDisruption.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.run {
            val size = readInt()
            ArrayList<BeachArea>(size).also { list ->
                repeat(size) {
                    list.add(BeachArea.CREATOR.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else HeatStressPoint.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    // Returns true when at least one of the two lightning lists has an element; null and empty
    // lists count the same. For example, cloudToCloudPoints null with cloudToGroundPoints holding
    // one point gives true.
    fun hasLightningIssue(): Boolean {
        return !(this.cloudToCloudPoints.isNullOrEmpty() && this.cloudToGroundPoints.isNullOrEmpty())
    }

    // Unlike hasLightningIssue, an empty but non-null list counts here. Empty lists therefore mean
    // lightning data is present with nothing to report, while both lists null means there is no
    // data.
    fun hasLightningData(): Boolean {
        return this.cloudToCloudPoints != null || this.cloudToGroundPoints != null
    }

    // The profile's is_default JSON flag is reused as the current-location marker required by
    // ILocation.
    override val isCurrentLocation: Boolean
        get() = isDefault

    // Only the first air quality entry is checked; a null or empty list gives false.
    fun hasAirQualityIssues(): Boolean = airQualities?.firstOrNull()?.hasIssue() == true

    // Only the dengue, aedes and zika lists are considered; the Wolbachia lists never affect this
    // result.
    fun hasMosquitoIssues() = !dengueClusters.isNullOrEmpty() || !aedesClusters.isNullOrEmpty() || !zikaClusters.isNullOrEmpty()

    // A missing rainfallOneHour gives false instead of null.
    fun hasRainFallIssues() = rainfallOneHour?.isHighState ?: false

    // A missing wind reading gives false in the same way.
    fun hasWindIssues() = wind?.isHighState ?: false

    // Builds a filtered list and checks that it is non-empty, so it is true when any flood reports
    // an issue. A null list gives false.
    fun hasFloodIssues(): Boolean = flashFloods?.filter { it.hasIssue() }?.let {
        it.size > 0
    } ?: false

    // Uses the same rule as floods: true when any drain water station reports an issue, and false
    // for a null list.
    fun hasDrainWaterIssues(): Boolean = drainWaters?.filter { it.hasIssue() }?.let {
        it.size > 0
    } ?: false

    // Stops at the first centre reporting an issue; true if one exists, false for a null list or
    // no match.
    fun hasHawkerIssues(): Boolean = hawkerCentres?.firstOrNull { it.hasIssue() } != null

    // any() with no predicate only tests that the list is non-empty. Any non-empty list gives
    // true, whatever its items contain.
    fun hasFoodEstIssues() = foodEstablishment?.any() == true

    // As with food establishments, this is true for any non-empty waterDisruptions list,
    // regardless of the items.
    fun hasWSDIssues() = waterDisruptions?.any() == true


    // Returning 0 reports that no special contents such as file descriptors are present.
    override fun describeContents(): Int {
        return 0
    }

    // The p1 flags are passed unchanged to every nested writeToParcel. The write order below is
    // the format the Parcel constructor reads back.
    override fun writeToParcel(p0: Parcel, p1: Int) {
        with(p0) {
            writeString(address)
            // A null list is written as a single 0. Otherwise the flag 1 comes first, then the
            // size, then each item.
            if (enabledFeatures == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count is written before the items so the reader knows how many elements to
                // read and what capacity to allocate.
                writeInt(enabledFeatures!!.size)
                for (item in enabledFeatures!!) {
                    item.writeToParcel(this, p1)
                }
            }
            // id is non-null here, and the reader applies !! to it; profileId below follows the
            // same rule.
            writeString(id)
            writeInt(if (isDefault) 1 else 0)
            // label and name may be null; Parcel.writeString stores null, and readString returns
            // it as null.
            writeString(label)
            writeString(name)
            writeString(profileId)
            // Single optional objects use a 1 flag followed by the object's own payload, which the
            // matching CREATOR reads back.
            if (coordinate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                coordinate?.writeToParcel(this, p1)
            }
            if (highestUVI == null) {
                writeInt(0)
            } else {
                writeInt(1)
                highestUVI?.writeToParcel(this, p1)
            }
            if (allFeatures == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(allFeatures!!.size)
                for (item in allFeatures!!) {
                    item.writeToParcel(this, p1)
                }
            }
            if (airQualities == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(airQualities!!.size)
                for (item in airQualities!!) {
                    item.writeToParcel(this, p1)
                }
            }
            if (twoHoursForecast == null) {
                writeInt(0)
            } else {
                writeInt(1)
                twoHoursForecast?.writeToParcel(this, p1)
            }

            if (temperature == null) {
                writeInt(0)
            } else {
                writeInt(1)
                temperature?.writeToParcel(this, p1)
            }
            if (humidity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                humidity?.writeToParcel(this, p1)
            }
            if (wind == null) {
                writeInt(0)
            } else {
                writeInt(1)
                wind?.writeToParcel(this, p1)
            }
            if (rainfallOneHour == null) {
                writeInt(0)
            } else {
                writeInt(1)
                rainfallOneHour?.writeToParcel(this, p1)
            }
            // The two station fields share a type, so their write order here must match the
            // reader's order: rainfall first, then temperature.
            if (nearestRainfallStation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                nearestRainfallStation?.writeToParcel(this, p1)
            }
            if (nearestTemperatureStation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                nearestTemperatureStation?.writeToParcel(this, p1)
            }
            if (twentyFourHourParts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(twentyFourHourParts!!.size)
                for (item in twentyFourHourParts!!) {
                    item.writeToParcel(this, p1)
                }
            }
            // The dengue, aedes and zika lists must stay in this order to match the reader's three
            // consecutive MosquitoCluster blocks.
            if (dengueClusters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(dengueClusters!!.size)
                for (item in dengueClusters!!) {
                    item.writeToParcel(this, p1)
                }
            }

            if (aedesClusters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(aedesClusters!!.size)
                for (item in aedesClusters!!) {
                    item.writeToParcel(this, p1)
                }
            }
            if (zikaClusters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(zikaClusters!!.size)
                for (item in zikaClusters!!) {
                    item.writeToParcel(this, p1)
                }
            }

            // wolbachiaClusers is written before wolbachiaNearbyClusters, mirroring the reader.
            if (wolbachiaClusers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(wolbachiaClusers!!.size)
                for (item in wolbachiaClusers!!) {
                    item.writeToParcel(this, p1)
                }
            }

            if (wolbachiaNearbyClusters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(wolbachiaNearbyClusters!!.size)
                for (item in wolbachiaNearbyClusters!!) {
                    item.writeToParcel(this, p1)
                }
            }

            // No presence flag is written here, because writeStringList encodes null itself and
            // createStringArrayList decodes it.
            writeStringList(sortFeatures)

            if (cloudToCloudPoints == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cloudToCloudPoints!!.size)
                for (item in cloudToCloudPoints!!) {
                    item.writeToParcel(this, p1)
                }
            }
            if (cloudToGroundPoints == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cloudToGroundPoints!!.size)
                for (item in cloudToGroundPoints!!) {
                    item.writeToParcel(this, p1)
                }
            }
            if (thunderstorm == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(thunderstorm!!.size)
                for (item in thunderstorm!!) {
                    item.writeToParcel(this, p1)
                }
            }
            // lightningTime is written as a plain long with no flag, between the thunderstorm list
            // and the flash flood list.
            writeLong(lightningTime)

            if (flashFloods == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(flashFloods!!.size)
                for (item in flashFloods!!) {
                    item.writeToParcel(this, p1)
                }
            }

            if (drainWaters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(drainWaters!!.size)
                for (item in drainWaters!!) {
                    item.writeToParcel(this, p1)
                }
            }

            if (hawkerCentres == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(hawkerCentres!!.size)
                for (item in hawkerCentres!!) {
                    item.writeToParcel(this, p1)
                }
            }

            if (foodEstablishment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(foodEstablishment!!.size)
                for (item in foodEstablishment!!) {
                    item.writeToParcel(this, p1)
                }
            }

            if (waterDisruptions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(waterDisruptions!!.size)
                for (item in waterDisruptions!!) {
                    item.writeToParcel(this, p1)
                }
            }

            if (beachAreas == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(beachAreas!!.size)
                for (item in beachAreas!!) {
                    item.writeToParcel(this, p1)
                }
            }

            // heatStressPoint is the last optional object written; only the flag ints and the
            // count follow it.
            if (heatStressPoint == null) {
                writeInt(0)
            } else {
                writeInt(1)
                heatStressPoint?.writeToParcel(this, p1)
            }
            // Booleans are stored as 1 or 0. The reader treats any non-zero value as true.
            writeInt(if (hasIssue) 1 else 0)
            writeInt(if (isFeatureEnabled) 1 else 0)

            // alertCount must stay the final value, because the constructor's last readInt
            // consumes it.
            writeInt(alertCount)
        }
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable mechanism looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<UserLocation> {
        override fun createFromParcel(parcel: Parcel): UserLocation {
            return UserLocation(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserLocation?> {
            return arrayOfNulls(size)
        }
    }
}
