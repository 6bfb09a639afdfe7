/*
 * Holds the live data that a location or event forecast screen observes, and routes use-case
 * results into it. A result for a given location, a calendar event or the device's current
 * location goes through a small helper object, which writes the internal mutable sources.
 * onCurrentLocationResult first resolves the place and loads its data, then reuses
 * onLocationResult. All these writes use setValue, so the result callbacks must arrive on the main
 * thread.
 */
package app.ui

import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.CalendarEvent
import sg.gov.brametro.entity.FourDaySource
import sg.gov.brametro.entity.ILocation
import sg.gov.brametro.entity.TwentyFourHourForecast
import sg.gov.brametro.entity.TwentyFourHourForecastLocal
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserProfile
import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import sg.gov.brametro.entity.Point

class LocationForecastPresenter(val userLocation: UserLocation?,
                                val calendarEvent: CalendarEvent?,
                                contextHolder: BitmapToUriFunction,
                                private val forecastByLocation: ForecastByLocation,
                                private val pushRegistration: PushRegistrationUseCase,
                                private val forwardCall: ForwardCallFunction,
                                internal val settingsCache: LookupFunction,
                                internal val profilePreferences: ProfilePreferences,
                                internal val eventWeatherEnricher: EventWeatherEnricher,
                                internal val enrichmentStep: LocationEnrichmentStep,
                                internal val dataLoader: LocationDataLoader,
                                private val emptyBundle: EmptyBundleB) : LocationViewModelBase(contextHolder) {
    var isBusy: Boolean = false

    /**
     * These backing sources are internal so the forwarder and loader classes in this package can
     * push values. Only announcements is exposed as a read-only LiveData.
     */
    internal val localForecastMutable: MutableLiveData<TwentyFourHourForecastLocal> = MutableLiveData()
    internal val forecastMutable: MutableLiveData<TwentyFourHourForecast> = MutableLiveData()
    internal val twoHourMutable: MutableLiveData<TwoHourData> = MutableLiveData()
    internal val fourDayMutable: MutableLiveData<FourDaySource> = MutableLiveData()
    internal val announcementMutable: MutableLiveData<Announcement> = MutableLiveData()

    /**
     * This is a read-only view of the same instance as announcementMutable, so a forwarded value
     * reaches observers of both announcements and announcement.
     */
    val announcements: LiveData<Announcement> = announcementMutable

    // The forecast screen's names for the sources above, and the calls it starts.
    val locationForecast: LiveData<TwoHourData> get() = twoHourMutable
    val twentyFourHourLocal: LiveData<TwentyFourHourForecastLocal> get() = localForecastMutable
    /**
     * Unlike its neighbours, this getter returns the mutable source itself, so callers can write
     * the 24-hour forecast directly; fourDaySource works the same way.
     */
    val twentyFourHourForecast: MutableLiveData<TwentyFourHourForecast> get() = forecastMutable
    val fourDaySource: MutableLiveData<FourDaySource> get() = fourDayMutable
    val announcement: LiveData<Announcement> get() = announcements
    /** Set once the data source has been applied. */
    var dataLoaded: Boolean = false
    val location: UserLocation? get() = userLocation
    val event: CalendarEvent? get() = calendarEvent
    /** The profile, for a location passed in, an event, or the device's location. */
    val locationUseCase: PushRegistrationUseCase get() = pushRegistration
    val currentLocationUseCase: PushRegistrationUseCase get() = pushRegistration
    val localForecastUseCase: ForecastByLocation get() = forecastByLocation
    val announcementUseCase = AnnouncementUseCase()

    /**
     * Emits TwoHourData for the given location with the result's profile; nothing is emitted when
     * the result carries no profile.
     */
    fun onLocationResult(result: ResultState<UserProfile?>, location: UserLocation) = TwoHourDataEmitter(this, location).invoke(result.data)

    /**
     * The cast below changes only the declared type argument, so it cannot fail at runtime, and
     * ProfileEventLoader skips a result whose data is null.
     */
    @Suppress("UNCHECKED_CAST")
    fun onEventLocationResult(result: ResultState<UserProfile?>, event: CalendarEvent) = ProfileEventLoader(this, event).invoke(result as ResultState<UserProfile>)

    /** The profile's current-location place at the device's position, with the data source's readings there. */
    fun onCurrentLocationResult(result: ResultState<UserProfile?>) {
        // Uses the first place flagged as the current location, and returns without emitting when
        // there is no data, no location list or no flagged place.
        val place = result.data?.locations?.firstOrNull { it.isCurrentLocation } ?: return
        // Overwrites the stored place's coordinate in place with the latest device position, if
        // one is known, before data is loaded for it.
        latLngSource.value?.let { place.coordinate = Point(it.latitude, it.longitude) }
        // When the loader's output has a location, it is emitted with the profile from this same
        // result.
        dataLoader.invoke(viewModelScope, place) { out -> out.location?.let { onLocationResult(result, it) } }
    }

    /**
     * A result of another type throws ClassCastException here, and null is forwarded, which clears
     * the local forecast.
     */
    fun onLocalForecastResult(result: Any?) = ForecastLocalForwarder(this).invoke(result as TwentyFourHourForecastLocal?)

    fun onAnnouncementResult(announcement: Announcement?) = AnnouncementForwarder(this).invoke(announcement)

    /**
     * Holds one emission for the two-hour view: the place shown, its profile, and the icon set
     * chosen from the forecast condition.
     */
    data class TwoHourData(val location: ILocation, val userProfile: UserProfile, val theme: WeatherIconSet)
}
