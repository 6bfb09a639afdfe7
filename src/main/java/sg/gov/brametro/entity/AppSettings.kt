/*
 * Holds the app's remote configuration as nullable fields filled by Gson, and lets it pass between
 * Android components as a Parcelable. writeToParcel writes the fields in declaration order. The
 * private constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order, so the two must always be changed together. Strings go through writeString and
 * readString, which carry null themselves; every other value is preceded by a presence flag, and
 * lists also carry a size. Nested types are written by their own writeToParcel and read back by
 * their own CREATOR.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is missing leaves its field null. features
 * has no SerializedName, so Gson's default naming binds it to the key "features".
 */
data class AppSettings(
    @SerializedName("app_version") val appVersion: String? = null,
    @SerializedName("app_url") val installUrl: String? = null,
    @SerializedName("app_min_version") val appMinVersion: String? = null,
    @SerializedName("area_coordinates") val areasCoordinate: AreasCoordinate? = null,
    @SerializedName("lightning_monitoring_range") val lightningMonitoringRange: Double? = null,
    @SerializedName("lightning_monitoring_range_extended") val lightningMonitorRangeExtended: Double? = null,
    @SerializedName("ask_jamie_url") val askJamieUrl: String? = null,
    @SerializedName("device_tracking_interval_min") val deviceTrackingIntervalMin: Double? = null,
    @SerializedName("device_tracking_threshold_km") val deviceTrackingThresholdKm: Double? = null,
    val features: AppFeature? = null,
    @SerializedName("air_quality_url") val airQualityUrls: List<AirQualityUrl>? = null,
    @SerializedName("hawker_centre_closures_url") val hawkerCentreClosuresUrl: String? = null,
    @SerializedName("location_request_delay") val locationRequestDelay: Long? = null,
    @SerializedName("share_feedback_url") val shareFeedbackUrl: String? = null,
    @SerializedName("max_locations") val maxLocations: Int? = null,
    @SerializedName("e_services") val eServices: List<URLItem>? = null,
    @SerializedName("useful_links") val usefulLinks: List<URLItem>? = null,
    @SerializedName("chatbots") val chatBots: List<URLItem>? = null,
    @SerializedName("feature_guide_url") val featureGuideUrl: String? = null,
    @SerializedName("beach_advisory_url") val beachAdvisoryUrl: String? = null,
    @SerializedName("nea_volunteer_url") val neaVolunteerUrl: String? = null,
    @SerializedName("anti_scam") val antiScam: AntiScam? = null
) : Parcelable {
    /**
     * Reads the fields in the same order that [writeToParcel] writes them; each nullable
     * value is preceded by a 0/1 presence flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AreasCoordinate.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else AppFeature.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<AirQualityUrl>(size).apply { repeat(size) { add(AirQualityUrl.CREATOR.createFromParcel(parcel)) } } },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<URLItem>(size).apply { repeat(size) { add(URLItem.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<URLItem>(size).apply { repeat(size) { add(URLItem.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<URLItem>(size).apply { repeat(size) { add(URLItem.CREATOR.createFromParcel(parcel)) } } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AntiScam.CREATOR.createFromParcel(parcel)
    )

    // Any reordering here breaks reading unless the constructor changes with it. For example, when
    // areasCoordinate is null only a 0 is written for it; the reader sees 0, passes null and moves
    // on to the next value without consuming anything else.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appVersion)
        parcel.writeString(installUrl)
        parcel.writeString(appMinVersion)
        // A flag of 1 is followed directly by the nested object's own bytes, which
        // AreasCoordinate.CREATOR must read back completely before the next flag.
        parcel.writeInt(if (areasCoordinate == null) 0 else 1)
        areasCoordinate?.let{ it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (lightningMonitoringRange == null) 0 else 1)
        lightningMonitoringRange?.let{ parcel.writeDouble (lightningMonitoringRange)}
        parcel.writeInt(if (lightningMonitorRangeExtended == null) 0 else 1)
        lightningMonitorRangeExtended?.let{ parcel.writeDouble (lightningMonitorRangeExtended)}

        parcel.writeString(askJamieUrl)
        parcel.writeInt(if (deviceTrackingIntervalMin == null) 0 else 1)
        deviceTrackingIntervalMin?.let{ parcel.writeDouble (deviceTrackingIntervalMin)}
        parcel.writeInt(if (deviceTrackingThresholdKm == null) 0 else 1)
        deviceTrackingThresholdKm?.let{ parcel.writeDouble (deviceTrackingThresholdKm)}
        parcel.writeInt(if (features == null) 0 else 1)
        features?.let{ it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (airQualityUrls == null) 0 else 1)
        // A list is written as flag, size, then each element. A two-item list writes 1, 2, item0,
        // item1. An empty list writes 1, 0 and reads back as an empty list, not null.
        airQualityUrls?.let{  airQualityUrls.let { var size = it.size; parcel.writeInt(size); for(u in it) u.writeToParcel(parcel,flags)}}
        parcel.writeString(hawkerCentreClosuresUrl)
        // The value is written with writeLong, so the constructor must read it with readLong;
        // reading it as an int or double would shift every later field.
        parcel.writeInt(if (locationRequestDelay == null) 0 else 1)
        locationRequestDelay?.let{ parcel.writeLong(locationRequestDelay) }
        parcel.writeString(shareFeedbackUrl)
        parcel.writeInt(if (maxLocations == null) 0 else 1)
        // The flag and the value are both ints, so they look alike in the stream; swapping their
        // order here or in the constructor would not fail at once but would corrupt the fields
        // after it.
        maxLocations?.let{ parcel.writeInt(maxLocations) }
        parcel.writeInt(if (eServices == null) 0 else 1)
        // eServices, usefulLinks and chatBots use the same flag, size, elements layout as
        // airQualityUrls and must stay in this order, because the constructor reads them by
        // position.
        if(eServices != null) { var size = eServices.size; parcel.writeInt(size); for(i in (0 until size)) eServices[i].writeToParcel(parcel,flags)}
        parcel.writeInt(if (usefulLinks == null) 0 else 1)
        if(usefulLinks != null) { var size = usefulLinks.size;parcel.writeInt(size); for(i in (0 until size)) usefulLinks[i].writeToParcel(parcel,flags)}
        parcel.writeInt(if (chatBots == null) 0 else 1)
        if(chatBots != null) { var size = chatBots.size;parcel.writeInt(size); for(i in (0 until size)) chatBots[i].writeToParcel(parcel,flags)}

        // These plain strings carry no presence flag, since writeString already records null.
        parcel.writeString(featureGuideUrl)
        parcel.writeString(beachAdvisoryUrl)
        parcel.writeString(neaVolunteerUrl)
        parcel.writeInt(if (antiScam == null) 0 else 1)
        antiScam?.let{ it.writeToParcel(parcel, flags) }
    }

    // Returns 0, which marks the parcel as holding no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    // Android finds the creator through the static field named CREATOR, which this companion
    // object provides. newArray returns an array of nulls for the framework to fill.
    companion object CREATOR : Parcelable.Creator<AppSettings> {
        override fun createFromParcel(parcel: Parcel): AppSettings = AppSettings(parcel)
        override fun newArray(size: Int): Array<AppSettings?> = arrayOfNulls(size)
    }
}
