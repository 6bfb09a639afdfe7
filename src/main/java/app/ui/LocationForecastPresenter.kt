package app.ui

import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.CalendarEvent
import sg.gov.brametro.entity.FourDaySource
import sg.gov.brametro.entity.ILocation
import sg.gov.brametro.entity.TwentyFourHourForecast
import sg.gov.brametro.entity.TwentyFourHourForecastLocal
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserProfile

/**
 * Either userLocation or calendarEvent may be null. The loader classes read them and publish their
 * results through the mutable sources below.
 */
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
                                private val emptyBundle: EmptyBundleB) : FeatureRepositoryBase(contextHolder) {
    var isBusy: Boolean = false

    /**
     * These backing sources are internal so the forwarder and loader classes in this package can
     * push values. Only announcements is exposed as a read-only Source.
     */
    internal val localForecastMutable: MutableSource<TwentyFourHourForecastLocal> = MutableSource()
    internal val forecastMutable: MutableSource<TwentyFourHourForecast> = MutableSource()
    internal val twoHourMutable: MutableSource<TwoHourData> = MutableSource()
    internal val fourDayMutable: MutableSource<FourDaySource> = MutableSource()
    internal val announcementMutable: MutableSource<Announcement> = MutableSource()

    val announcements: Source<Announcement> = announcementMutable

    /**
     * Bundles location, profile and icon set so the two-hour view receives them in a single
     * emission.
     */
    data class TwoHourData(val location: ILocation, val userProfile: UserProfile, val theme: WeatherIconSet)
}
