package app.ui

import org.koin.dsl.module

/**
 * Koin keys each definition by the type it returns, and an object gives this module a single value
 * for the whole process.
 */
internal object RegistrationConfig {
    // Every binding is a factory: a new instance is created on each lookup.
    val registrationModule = module {
        // Each get() takes its type from the constructor parameter and is resolved only when this
        // class is looked up. A missing binding therefore throws at that lookup rather than when
        // the module loads, and the order of the definitions below does not matter.
        factory { SettingsLoader(get()) }
        factory { PushRegistrationUseCase(get()) }
        factory { UserProfileLoader(get()) }
        factory { ReadAction(get()) }
        factory { UserProfileSync(get()) }
        factory { FeatureDataLoader(get()) }
        factory { GeneralDataLoader(get()) }
        factory { ProfileUpdateUseCase(get()) }
        factory { ReferenceHolder(get()) }
        factory { AnnouncementRepository(get()) }
        factory { ProfileAlertsUseCase(get()) }
        factory { WolbachiaSyncUseCase(get()) }
        factory { FeatureEnabler(get()) }
        factory { SaveCalendarEventUseCase(get()) }
        factory { LocationEnrichmentStep(get()) }
        factory { TextLookupHandler(get()) }
        factory { ReverseGeocoder(get()) }
        factory { SessionWrapper(get()) }
        factory { BitmapToUriFunction(get()) }
        factory { AirQualityRepository(get()) }
        factory { InvalidAddressUseCase(get()) }
        factory { StringQueryFunction(get()) }
        factory { ForecastByLocation(get()) }
        factory { WindForecastFetcher(get()) }
        factory { LocationEnricher(get()) }
        factory { MapFilterUseCase(get()) }
        factory { LocationFilterMapper(get()) }
        factory { FilterRestorer(get()) }
        factory { ServiceQuery(get()) }
        factory { ActionHandler(get()) }
        factory { NearestCctvFinder(get()) }
        factory { ProfileWriteUseCase(get()) }
        factory { ApiCallHandler(get()) }
        factory { MediaUploader(get()) }
        // As factories, the holder classes give every consumer its own instance. Values set
        // through one injection are not visible through another unless the wrapped dependency
        // itself is shared.
        factory { CacheConfigHolder(get()) }
        factory { CacheConfigPair(get()) }
        factory { CatalogLookup(get()) }
        factory { CacheOnlyBinding(get()) }
        factory { DelegatingRunner(get()) }
        factory { FeedbackCategoryFilter(get()) }
        factory { ImageMetadataLoader(get()) }
        factory { GeocodeUseCase(get()) }
        factory { DismissNotificationFunction(get()) }
        factory { AcceptHandler(get()) }
        factory { ProfileBinding(get()) }
        factory { ResourceStringUseCase(get()) }
        factory { ResourceStringLookup(get()) }
        factory { ProfileVersionUseCase(get()) }
        factory { CollectNearbyHazards(get()) }
        factory { ProfileUseCase(get()) }
        factory { ProfileTripsLoader(get()) }
        factory { HawkerCentreFetcher(get()) }
        factory { NearestHawkerCentresLoader(get()) }
        factory { ActionRequestFunction(get()) }
        factory { RequestHandler(get()) }
        factory { HawkerListSplitter(get()) }
        factory { HawkerSearch(get()) }
        factory { EventLocationLoader(get()) }
        factory { ListRequestHandler(get()) }
        factory { LookupFunction(get()) }
        factory { SyncCalendarUseCase(get()) }
        factory { EventWeatherEnricher(get()) }
        factory { SearchHandler(get()) }
        factory { MediaDescriptionLoader(get()) }
        factory { WidgetWeatherLoader(get()) }
        factory { AirQualityWidgetLoader(get()) }
        factory { LocationDataLoader(get()) }
        factory { MosquitoWidgetLoader(get()) }
        factory { StringQuery(get()) }
        factory { FoodSearch(get()) }
        factory { SetFoodDistances(get()) }
        factory { ProfileFeatures(get()) }
        factory { NotificationAcknowledger(get()) }
        factory { FindSourceItem(get()) }
        factory { DisruptionSorter(get()) }
        factory { UpdateFollowingHawkers(get()) }
        factory { FeatureAlertRefresh(get()) }
        factory { SavedFilterWriter(get()) }
        factory { MapFilterMerger(get()) }
        factory { FeatureListBuilder(get()) }
        factory { LocationFeatureResolver(get()) }
        factory { FeatureEnableUseCase(get()) }
        factory { LocationFeatureUpdater(get()) }
        factory { ProfileLocationsUseCase(get()) }
        factory { FeatureLocationSaver(get()) }
        factory { ProfileStatusUseCase(get()) }
        factory { SearchStationsUseCase(get()) }
        // The same per-lookup rule applies here. Any state kept in this holder lasts only as long
        // as the object that asked for it.
        factory { DataHolder(get()) }
        factory { UsageCounter(get()) }
        factory { Display2(get()) }
        factory { RecommendFeaturesFilter(get()) }
        factory { DelegatingVolumeCall(get()) }
        factory { DominantClusterId(get()) }
        factory { AirQualityHourlyFunction(get()) }
        factory { ToggleFeaturesAction(get()) }
        factory { AnnouncementHandler(get()) }
        factory { ProfileRemoteUseCase(get()) }
        factory { MtSource(get()) }
        factory { DelayedSuspendFunction(get()) }
        factory { ForwardCallFunction(get()) }
        factory { DelegateWriteFunction(get()) }
        factory { IndexedFetchFunction(get()) }
        // This holder also gets a new instance on each lookup, so a value written by one caller is
        // not carried to the next.
        factory { ValueHolder(get()) }
        // This one is a new instance per lookup as well. Any coordination it does covers only its
        // own instance.
        factory { SyncHolder(get()) }
        factory { DelegatingCall(get()) }
        factory { ByIndexLookup(get()) }
        factory { AirQualityLoader(get()) }
        factory { WeatherWidgetUpdater(get()) }
        factory { MosquitoWidgetUpdater(get()) }
        factory { DelayedAction(get()) }
        factory { FeatureSuspendWrapper(get()) }
        factory { SuspendDelegateWrapper(get()) }
        factory { TwoHourAreaLoader(get()) }
        factory { SessionBundle(get()) }
        factory { TooltipKeywordSearch(get()) }
        factory { ClientBundle(get()) }
        factory { TapHelpSaver(get()) }
        factory { EmptyResult(get()) }
        factory { KeywordRequestHandler(get()) }
        factory { ServiceCallFunction(get()) }
        factory { WriteCallFunction(get()) }
        factory { SuggestionRepository(get()) }
        factory { ReadCallFunction(get()) }
        factory { NotificationSender(get()) }
        factory { EmptyBundleB(get()) }
        factory { DataSourceAlertCheck(get()) }
    }
}
