package app.ui

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.DataSourceAlert
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FeatureResponse
import sg.gov.brametro.entity.GeneralData
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.OnBoarding
import sg.gov.brametro.entity.SuggestionDetails
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserProfile

/**
 * The home screen's state: the home data (profile, its locations and features), the level the map
 * shows (national or one saved location), the bottom sheet, the suggestion cards and their
 * accept/dismiss results, the expired-data notice and the links the home is opened with.
 * Its Koin definition (EventReader) gives the constructor; the last three values are the feature
 * id, the location id and the level the home is opened on (the screen's DetailArgs).
 */
internal class HomeViewModel(
    val generalDataUseCase: FeatureDataLoader,
    val featureEnabler: FeatureEnabler,
    val locationsUseCase: LocationEnricher,
    val mapFilterUseCase: MapFilterUseCase,
    val locationFilterMapper: LocationFilterMapper,
    val removeSuggestionUseCase: DismissNotificationFunction,
    val suggestionDetailsUseCase: AcceptHandler,
    val resourceStringUseCase: ResourceStringUseCase,
    val profileVersionUseCase: ProfileVersionUseCase,
    val keywordRequestHandler: KeywordRequestHandler,
    val homeDataHolder: DataHolder,
    val usageCounter: UsageCounter,
    val delayedAction: DelayedSuspendFunction,
    val airQualityLoader: AirQualityWidgetLoader,
    val weatherLoader: WidgetWeatherLoader,
    val mosquitoLoader: MosquitoWidgetLoader,
    val suggestionRequest: SuggestionRepository,
    val emptyBundle: EmptyBundleB,
    val dataSourceAlertCheck: DataSourceAlertCheck,
    val filterHintSetting: SavedFilterWriter,
    val mapFilterMerger: MapFilterMerger,
    val filterRestorer: FilterRestorer,
    val preferences: ProfilePreferences,
    /** The feature id the home is opened on ("" for none). */
    val openFeature: String,
    /** The saved location id the home is opened on ("" for none). */
    val openLocation: String,
    /** The level the home is opened on (1 national, 2 a saved location). */
    val openLevel: Int,
) : MapViewModel(filterHintSetting, mapFilterMerger, filterRestorer, openLevel, preferences) {

    // The same preferences under the names the screen reads.
    val profilePreferences: ProfilePreferences get() = preferences
    val prefs: ProfilePreferences get() = preferences

    /** The home data: profile with its locations, general and location features. */
    val generalData = MutableLiveData<ResultState<GeneralData>>()
    val home: LiveData<ResultState<GeneralData>> get() = generalData
    val generalDataState: LiveData<ResultState<GeneralData>> get() = generalData
    val profileData: LiveData<ResultState<GeneralData>> get() = generalData

    /** The level the map shows (the map's region). */
    val region: MutableLiveData<Region> get() = mutableRegion
    val viewLevel: LiveData<Region> get() = region
    val mapRegion: LiveData<Region> get() = region
    val displayRegion: LiveData<Region> get() = region
    val selectedRegion: LiveData<Region> get() = region

    /** The saved region's level, applied once when the first home data arrives (-1 once used). */
    var regionCode: Int = openLevel

    /** The pager page (saved location) shown; [savedPage] is the location id to open on. */
    var lastPage = 0
    var savedPage: String? = openLocation.ifEmpty { null }
    var currentPage: Int
        get() = lastPage
        set(value) { lastPage = value }
    val localPageIndex: Int get() = lastPage
    val selectedLocationIndex: Int get() = lastPage
    var selectedIndex: Int
        get() = lastPage
        set(value) { lastPage = value }

    /** The feature id a link names, opened on the selected location once the home is loaded. */
    var selectedName: String? = openFeature.ifEmpty { null }
    val featureRequest = SingleLiveEvent<String>()
    private var featurePending = false
    /** Whether home's places were enriched from the session's fetched data source, as its rows show them. */
    private var sourceFetched = false

    /** A tag of a suggestion item to scroll to once the local sheet is shown. */
    var pendingTag: String? = null
    var tooltipTag: String? = null

    val locationList: LiveData<List<UserLocation>> get() = locations
    val userLocation: LiveData<List<UserLocation>> get() = locations
    val markers: LiveData<List<UserLocation>> get() = locations
    val locationFeatures = MutableLiveData<List<Feature>>()

    /** The national map filters ([mapFilters]), and the filters of each saved location. */
    val regionFilterSelection: LiveData<List<MapFilter>> get() = mapFilters
    val locationFilterSelection: MutableLiveData<List<sg.gov.brametro.entity.UserLocationFilter>> get() = userLocationFilters
    val selectedFilter = MutableLiveData(0)
    val filterHintVisible = MutableLiveData<Boolean>()

    /** The bottom sheet's state (the map's stored sheet state) and offset. */
    val sheetState: MutableLiveData<Int> get() = mapMarkers
    val panelState: LiveData<Int> get() = sheetState
    val slideOffset = MutableLiveData<Int>()
    val resetState = SingleLiveEvent<Boolean>()
    val showDetails = MutableLiveData<Boolean>()
    val forecastExpanded: LiveData<Boolean> get() = showDetails

    val mapCentered = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> get() = isRefreshing
    var lastRefreshTime = 0L
    val badgeVisible = MutableLiveData<Boolean>()
    var latLng = MutableLiveData<LatLng>()

    /** Suggestion cards, and the results of accepting or dismissing one. */
    val featureSuggestions = MutableLiveData<List<SuggestionDetails?>>()
    val suggestions: LiveData<List<SuggestionDetails?>> get() = featureSuggestions
    var lastSuggestionFetch = 0L
    val acceptSuggestion = MutableLiveData<ResultState<SuggestionDetails>>()
    val dismissSuggestion = MutableLiveData<ResultState<SuggestionDetails>>()
    val selectedSuggestion: MutableLiveData<ResultState<SuggestionDetails>> get() = acceptSuggestion
    val removedSuggestion: MutableLiveData<ResultState<SuggestionDetails>> get() = dismissSuggestion

    /** The expired-data notice and the server announcement shown on home. */
    val dataSourceAlert = MutableLiveData<ResultState<DataSourceAlert>>()
    val announcement = MutableLiveData<Announcement?>()
    val announcements: LiveData<Announcement?> get() = announcement

    val onBoarding = SingleLiveEvent<ResultState<OnBoarding>>()
    val showReview = MutableLiveData<Boolean>()

    /** Whether the new-features intro is being shown. */
    var checked = false

    fun scope(): CoroutineScope = viewModelScope

    /** Shows [region] (a saved location at Local); [force] re-applies the same level. */
    fun applyRegion(region: Region, force: Boolean) {
        if (force || this.region.value != region) this.region.value = region
    }

    fun selectRegion(region: Region, force: Boolean) = applyRegion(region, force)

    /**
     * A link's level: 1 national, 2 the saved location, 3 a feature of it (opened through
     * [featureRequest] with [selectedName]).
     */
    fun updateMapMode(region: Region, changed: Boolean) {
        if (region == Region.Unknown) {
            applyRegion(Region.Local, changed)
            featurePending = true
            openPendingFeature()
        } else {
            applyRegion(region, changed)
        }
    }

    /** Asks for the feature a link named once the selected location is loaded from the fetched data source. */
    private fun openPendingFeature() {
        if (!featurePending || !sourceFetched || selectedLocation == null) return
        featurePending = false
        selectedName?.let { featureRequest.value = it }
    }

    /** The pager index of the saved location [id], or -1. */
    fun indexOf(id: String): Int =
        generalData.value?.data?.userProfile?.locations?.indexOfFirst { it.id == id } ?: -1

    override val selectedLocation: UserLocation?
        get() = generalData.value?.data?.userProfile?.locations?.getOrNull(lastPage)

    override fun locationAt(index: Int): UserLocation? = locations.value?.getOrNull(index)

    /** Every saved location's marker is the location pin, selected or not. */
    override fun indexFor(id: String, selected: Boolean): Int = sg.gov.brametro.R.drawable.ic_location_pin

    fun currentLocation(): UserLocation? = selectedLocation

    /** The weather style of the saved location at pager [position] (its 2-hour forecast). */
    fun weatherIconSet(position: Int): WeatherIconSet = WeatherIconSet.iconSetFor(
        WeatherCondition.fromName(generalData.value?.data?.userProfile?.locations?.getOrNull(position)?.twoHoursForecast?.icon)
    )

    /**
     * Loads the home data from the data source snapshot, the features and the profile; [fetched] is
     * false for the stored snapshot the session shows while it fetches the data source.
     */
    fun loadHome(dataSource: DataSourceResponse, features: FeatureResponse?, profile: UserProfile?, fetched: Boolean = true) {
        generalData.value = ResultState.Loading(generalData.value?.data)
        generalDataUseCase.execute(viewModelScope, FeatureDataLoader.Sources(dataSource, features, profile)) {
            (it.data as GeneralData?)?.let { data -> loadMapFilters(data.userProfile) }
            @Suppress("UNCHECKED_CAST")
            onGeneralDataResult(dataSource, it as ResultState<GeneralData>, fetched)
        }
    }

    fun onGeneralDataResult(dataSource: DataSourceResponse, result: ResultState<GeneralData>, fetched: Boolean) {
        val data = result.data ?: run { generalData.value = result; return }
        // The saved locations take their forecast, readings and features from the data source
        // before home shows them.
        locationsUseCase.execute(viewModelScope, LocationEnricher.EnrichmentRequest(
            data.userProfile.locations, dataSource, data.userProfile, data.generalFeatures, data.locationFeatures
        )) {
            generalData.value = result
            locations.value = data.userProfile.locations
            locationFeatures.value = data.locationFeatures
            checkDataSources(data)
            sourceFetched = fetched
            openPendingFeature()
        }
    }

    /** Warns once when a data source the saved locations or the national filters use has expired. */
    private fun checkDataSources(data: GeneralData) {
        dataSourceAlertCheck.execute(
            viewModelScope,
            DataSourceAlertCheck.Params(data.userProfile.locations.orEmpty(), mapFilters.value.orEmpty())
        ) { dataSourceAlert.value = it }
    }

    fun onLocationsEnriched(data: GeneralData, result: Any?) {
        generalData.value = ResultState.Success(data)
    }

    fun suggestionCallback(viewModel: HomeViewModel): (List<SuggestionDetails>) -> Unit =
        { viewModel.featureSuggestions.value = it }

    /** The server took the accept ([result]): the card goes; a failed post is shown as the error. */
    fun onSuggestionLoaded(details: SuggestionDetails, result: Any?) {
        acceptSuggestion.value = actionResult(details, result)
        if (result !is ResultState.Failure<*>) featureSuggestions.value = featureSuggestions.value?.filter { it?.id != details.id }
    }

    fun onSuggestionRemoved(details: SuggestionDetails, result: Any?) {
        dismissSuggestion.value = actionResult(details, result)
        if (result !is ResultState.Failure<*>) featureSuggestions.value = featureSuggestions.value?.filter { it?.id != details.id }
    }

    private fun actionResult(details: SuggestionDetails, result: Any?): ResultState<SuggestionDetails> =
        if (result is ResultState.Failure<*>) ResultState.Error(result.error, details) else ResultState.Success(details)

    fun onSheetStateChanged(state: Int) {
        sheetState.value = state
        preferences.homeBottomSheetState = state
    }

    /** Records the announcement shown on home. */
    fun setting(value: Announcement?) {
        announcement.value = value
    }

    fun clearAnnouncement() {
        announcement.value = null
    }


    /** The user's last position fix. */
    val locationState: LiveData<LatLng> get() = latLng

    /** The saved location the home shows, given again whenever the home data changes. */
    val selectedLocationState: LiveData<UserLocation?> = generalData.map { selectedLocation }

    /** The map's level, for the overlays the home shows on it. */
    val mapOverlay: LiveData<Region> get() = region

    /** The national map filters. */
    val filterState: LiveData<List<MapFilter>> get() = mapFilters

    /** The announcement shown with the high-alert icon. */
    val weatherAlerts: LiveData<Announcement?> get() = announcement

    /** The saved locations pinned on the map once it has loaded. */
    val nearbyStations: LiveData<List<UserLocation>> get() = locations

    /** Whether the map's filter hint shows. */
    val layerVisibility: LiveData<Boolean> get() = filterHintVisible

    /** The home data, whose forecast styles the map once it has loaded. */
    val forecast: LiveData<ResultState<GeneralData>> get() = generalData

    /** The home data's loading state. */
    val loadingState: LiveData<ResultState<GeneralData>> get() = generalData

    /** A saved location a search came back with, shown on the pager. */
    val searchResults = MutableLiveData<UserLocation?>()

    /** Asks the home to close; no part of this version fires it. */
    val startupEvent = SingleLiveEvent<Boolean>()

    /** Marks the new-features intro as handled, so it is not offered again while this home lives. */
    fun onNewFeaturesHandled() {
        checked = false
    }


    /** Tells the server which new-feature intro the user has seen ([markSeen]). */
    val featureRepository: KeywordRequestHandler get() = keywordRequestHandler

    /** Keeps the feature a link or the search names, to open on the selected location. */
    fun recordSearchQuery(query: String) {
        selectedName = query
    }

    /** The national map filters and each saved location's filters, as the map search loads them. */
    private fun loadMapFilters(profile: UserProfile) {
        mapFilterUseCase.execute(viewModelScope, UseCase.None()) { mapFilters.setValue(it as List<MapFilter>?) }
        locationFilterMapper.execute(viewModelScope, LocationFilterMapper.Params(profile)) { userLocationFilters.value = it }
    }

    /** The search screen changed the selected location's map filters: reads them again. */
    fun onSearchFilterChanged() {
        selectedLocation?.let { loadFilters(it.id) }
    }

    /** The selected saved location ([selectedLocation]). */
    fun selectedLocation(): UserLocation? = selectedLocation


    /** Binds each air-quality widget to the data loaded for it. */
    fun airQualityCallback(context: Context): (List<AirQualityWidgetLoader.Out>) -> Unit = { list ->
        list.forEach { sg.gov.brametro.widget.AirQualityWidgetProvider.bindWidget(context, it.widgetId, it.airQuality) }
    }

    /** Binds each weather widget, of whichever size it is, to the data loaded for it. */
    fun weatherCallback(context: Context): (List<WidgetWeatherLoader.Out>) -> Unit = { list ->
        list.forEach {
            if (sg.gov.brametro.widget.WeatherWidgetProvider.isWidgetBound(context, it.widgetId)) {
                sg.gov.brametro.widget.WeatherWidgetProvider.sendBind(context, it.widgetId, it.weather)
            }
            if (sg.gov.brametro.widget.WeatherWidgetMediumProvider.containsWidget(context, it.widgetId)) {
                sg.gov.brametro.widget.WeatherWidgetMediumProvider.sendBind(context, it.widgetId, it.weather)
            }
            if (sg.gov.brametro.widget.WeatherWidgetSmallProvider.hasWidget(context, it.widgetId)) {
                sg.gov.brametro.widget.WeatherWidgetSmallProvider.sendBindBroadcast(context, it.widgetId, it.weather)
            }
        }
    }

    /** Binds each mosquito widget to the data loaded for it. */
    fun mosquitoCallback(context: Context): (List<MosquitoWidgetLoader.Out>) -> Unit = { list ->
        list.forEach { sg.gov.brametro.widget.MosquitoWidgetProvider.sendBind(context, it.widgetId, it.mosquito) }
    }

    /** Records that the in-app review ran (its time and the interaction state). */
    val completeReview = TapHelpSaver(preferences)

    /** Location access granted resets the count of closed location warnings; refused counts one more. */
    fun updateLocationAccess(scope: CoroutineScope, granted: Boolean) = usageCounter.execute(scope, granted)

    private val nearbyData = LoadNearbyData(preferences)

    /** The device location saved last, loaded when no fix can be had. */
    val nearbyLocation = MutableLiveData<sg.gov.brametro.entity.LocationHistory?>()

    fun loadNearbyData(
        scope: CoroutineScope,
        params: LoadNearbyData.Params,
        onResult: (sg.gov.brametro.entity.LocationHistory?) -> Unit
    ) = nearbyData.execute(scope, params, onResult)

    fun onDataResult(result: sg.gov.brametro.entity.LocationHistory?) {
        nearbyLocation.value = result
    }
}
