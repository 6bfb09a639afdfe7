/*
 * Declares a Koin module that tells the dependency container how to build the app's use cases,
 * loaders, repositories and helpers. Each binding pairs a requested type with a definition. Most
 * pass a named definition object as `definition`, and a few use inline constructor lambdas. When
 * code asks the container for one of these types, Koin runs the matching definition with the
 * current scope as receiver, and that definition can pull in its own dependencies through further
 * lookups. The module sits in a property of a singleton object, so it is built once, when
 * `RegistrationConfig` is first accessed, and it has effect only after it is loaded into a Koin
 * application.
 */
package app.ui

import org.koin.dsl.module

/**
 * The object exists only to hold `registrationModule`. Because it is `internal`, code that loads
 * the module must be in the same Kotlin compilation module.
 */
internal object RegistrationConfig {
    // Every binding is a factory: a new instance is created on each lookup.
    val registrationModule = module {
        // Each definition resolves its constructor's dependencies only when its class is looked
        // up. A missing binding therefore throws at that lookup rather than when the module loads,
        // and the order of the definitions below does not matter.
        factory<SettingsLoader>(definition = ServiceFactory2)
        // The explicit type argument is the key the instance is registered under. A lookup has to
        // ask for `PushRegistrationUseCase` itself, not for the concrete class the definition
        // returns, because `factory` registers no other types for this binding.
        factory<PushRegistrationUseCase>(definition = ServiceFactory37)
        factory<UserProfileLoader>(definition = ServiceFactory47)
        // The name of a definition object need not match the type it is bound to. What gets built
        // is decided by `SchedulerFactory`'s own code. The compiler only checks that, as a Koin
        // definition function, its return type fits `ReadAction`.
        factory<ReadAction>(definition = SchedulerFactory)
        factory<UserProfileSync>(definition = TrackerBundleFactory)
        factory<SaveLocationUseCase>(definition = UserLocationHolderFactory)
        factory<FeatureDataLoader>(definition = ServiceBundleFactory85)
        factory<GeneralDataLoader>(definition = ServiceBundleFactory94)
        factory<ProfileUpdateUseCase>(definition = ProfileUpdateUseCaseFactory)
        factoryAgain { SaveLocationUseCase(get()) }
        factory<AnnouncementRepository>(definition = ServicePairFactory)
        factory<ProfileAlertsUseCase>(definition = ProfileAlertsUseCaseFactory)
        factory<WolbachiaSyncUseCase>(definition = ServiceFactory25)
        // With no type argument, the key is inferred from the lambda's result, so this binding is
        // found only by requesting `FcmTokenProvider`. It calls no `get()`, so building it needs
        // no other binding. Each lookup makes a fresh provider, so any state one caller gives it
        // is not seen by another caller.
        factory { FcmTokenProvider() }
        factory<FeatureEnabler>(definition = ServiceFactory31)
        factory<SaveCalendarEventUseCase>(definition = ServiceFactory33)
        factory<LocationEnrichmentStep>(definition = ServiceFactory32)
        factory<TextLookupHandler>(definition = ServiceFactory35)
        factory<ReverseGeocoder>(definition = ServiceFactory40)
        factory<SessionWrapper>(definition = ServiceFactory36)
        factory<BitmapToUriFunction>(definition = ServiceFactory39)
        factory<AirQualityRepository>(definition = ServiceFactory38)
        factory<InvalidAddressUseCase>(definition = ServiceFactory45)
        factory<StringQueryFunction>(definition = ServiceFactory43)
        factory<ForecastByLocation>(definition = ServiceFactory42)
        factory<WindForecastFetcher>(definition = ServiceFactory41)
        factory<LocationEnricher>(definition = ServiceFactory44)
        factory<MapFilterUseCase>(definition = ConfigHolderFactory)
        factory<LocationFilterMapper>(definition = ConfigStoreFactory)
        factory<FilterRestorer>(definition = ServiceFactory46)
        factory<ServiceQuery>(definition = SyncServiceFactory)
        factory<ActionHandler>(definition = LoggerFactory)
        factory<NearestCctvFinder>(definition = VoidBindingFactory)
        factory<ProfileWriteUseCase>(definition = NetworkHolderFactory)
        // `ApiCallHandler` and `MediaUploader` on the next line are separate keys with separate
        // definitions. Asking for one never yields the other's instance, even if both definitions
        // happen to construct related classes.
        factory<ApiCallHandler>(definition = ClientBindingFactory)
        factory<MediaUploader>(definition = ContextBundleFactory)
        factory<CacheConfigHolder>(definition = CacheConfigHolderFactory)
        factory<CacheConfigPair>(definition = CacheConfigPairFactory)
        factory<CatalogLookup>(definition = CacheConfigBindingFactory)
        factory<CacheOnlyBinding>(definition = CacheBindingTwoFactory)
        factory<DelegatingRunner>(definition = CacheBindingFactory)
        factory<FeedbackCategoryFilter>(definition = EmptyHolderFactory)
        factory<ImageMetadataLoader>(definition = ContextHolderFactory)
        factory<GeocodeUseCase>(definition = ConfigClientPairFactory)
        factory<DismissNotificationFunction>(definition = ConfigClientBindingFactory)
        factory<AcceptHandler>(definition = ConfigClientHolderFactory)
        factory<ProfileBinding>(definition = ProfileFactory)
        // `ResourceStringUseCase` and `ResourceStringLookup` are distinct keys. Changing which
        // definition object serves one of them does not affect the other.
        factory<ResourceStringUseCase>(definition = SchedulerConfigPairFactory)
        factory<ResourceStringLookup>(definition = SchedulerMetricsFactory)
        factory<ProfileVersionUseCase>(definition = NetworkBindingFactory)
        factory<CollectNearbyHazards>(definition = VoidHolderFactory)
        factory<ProfileUseCase>(definition = AuthFactory)
        factory<ProfileTripsLoader>(definition = NetworkAuthFactory)
        factory<HawkerCentreFetcher>(definition = ProfileBundleFactory)
        factory<NearestHawkerCentresLoader>(definition = ServiceBundleFactory77)
        factory<ActionRequestFunction>(definition = ServiceBundleFactory78)
        factory<RequestHandler>(definition = ConfigAuthFactory)
        factory<HawkerListSplitter>(definition = ServiceBundleFactory79)
        factory<HawkerSearch>(definition = ServiceBundleFactory80)
        factory<EventLocationLoader>(definition = ServiceBundleFactory83)
        factory<ListRequestHandler>(definition = ServiceBundleFactory81)
        factory<LookupFunction>(definition = ServiceBundleFactory84)
        factory<SyncCalendarUseCase>(definition = ServiceBundleFactory82)
        factory<EventWeatherEnricher>(definition = ServiceBundleFactory86)
        factory<SearchHandler>(definition = ServiceBundleFactory88)
        factory<MediaDescriptionLoader>(definition = ServiceBundleFactory89)
        factory<WidgetWeatherLoader>(definition = ServiceBundleFactory90)
        factory<AirQualityWidgetLoader>(definition = ServiceBundleFactory87)
        factory<LocationDataLoader>(definition = ServiceBundleFactory93)
        factory<MosquitoWidgetLoader>(definition = ServiceBundleFactory95)
        factory<StringQuery>(definition = ServiceBundleFactory92)
        factory<FoodSearch>(definition = ServiceBundleFactory91)
        factory<SetFoodDistances>(definition = ServiceBundleFactory98)
        factory<ProfileFeatures>(definition = ServiceBundleFactory97)
        factory<NotificationAcknowledger>(definition = NotificationAcknowledgerFactory)
        factory<FindSourceItem>(definition = ServiceBundleFactory96)
        factory<NearbyWaterDisruptions>(definition = ServiceBundleFactory99)
        factory<UpdateFollowingHawkers>(definition = UpdateFollowingHawkersFactory)
        factory<FeatureAlertRefresh>(definition = FeatureAlertRefreshFactory)
        factory<SavedFilterWriter>(definition = SavedFilterWriterFactory)
        factory<MapFilterMerger>(definition = MapFilterMergerFactory)
        factory<FeatureListBuilder>(definition = FeatureListBuilderFactory)
        factory<LocationFeatureResolver>(definition = LocationFeatureResolverFactory)
        factory<FeatureEnableUseCase>(definition = FeatureEnableUseCaseFactory)
        factory<LocationFeatureUpdater>(definition = LocationFeatureUpdaterFactory)
        factory<ProfileLocationsUseCase>(definition = ProfileLocationsUseCaseFactory)
        factory<FeatureLocationSaver>(definition = FeatureLocationSaverFactory)
        factory<ProfileStatusUseCase>(definition = ProfileStatusUseCaseFactory)
        factory<SearchStationsUseCase>(definition = SearchStationsUseCaseFactory)
        // `get()` takes its requested type from `DataHolder`'s constructor parameter. Changing
        // that parameter's declared type changes which binding is looked up, without any edit to
        // this line.
        factory { DataHolder(get()) }
        factory<UsageCounter>(definition = UsageCounterFactory)
        factory<Display2>(definition = Display2Factory)
        factory<RecommendFeaturesFilter>(definition = RecommendFeaturesFilterFactory)
        // This is registered under the concrete class `DelegatingVolumeCall`. Code that asks for
        // an interface it implements will not be served by this binding.
        factory { DelegatingVolumeCall(get()) }
        factory<DominantClusterId>(definition = DominantClusterIdFactory)
        factory<AirQualityHourlyFunction>(definition = AirQualityHourlyFunctionFactory)
        factory<ToggleFeaturesAction>(definition = ToggleFeaturesActionFactory)
        factory<AnnouncementHandler>(definition = AnnouncementHandlerFactory)
        factory<ProfileRemoteUseCase>(definition = ProfileRemoteUseCaseFactory)
        factory<MtSource>(definition = MtSourceFactory)
        factory<DelayedSuspendFunction>(definition = DelayedSuspendFunctionFactory)
        factory<ForwardCallFunction>(definition = NetworkClientFactory)
        factory<DelegateWriteFunction>(definition = ServiceFactory4)
        factory<IndexedFetchFunction>(definition = ServiceFactory3)
        // If the dependency that `get()` fetches is itself one of the factories in this module,
        // each `WidgetHolder` gets its own newly built copy of it rather than a shared one.
        factory { WidgetHolder(get()) }
        factory<SyncHolder>(definition = ServiceBundleFactory8)
        factory<DelegatingCall>(definition = ServiceBundleFactory9)
        factory<ByIndexLookup>(definition = DispatcherFactory)
        factory<AirQualityLoader>(definition = DispatchFactory)
        factory<WeatherWidgetUpdater>(definition = WeatherWidgetUpdaterFactory)
        factory<MosquitoWidgetUpdater>(definition = MosquitoWidgetUpdaterFactory)
        factory<DelayedAction>(definition = DelayedActionFactory)
        factory<FeatureSuspendWrapper>(definition = FeatureSuspendWrapperFactory)
        factory<SuspendDelegateWrapper>(definition = SuspendDelegateWrapperFactory)
        // From here on, each numbered `ServiceFactory` object is paired with exactly one key.
        // Reusing such an object for a different key compiles only when the type its function
        // returns also fits that key.
        factory<TwoHourAreaLoader>(definition = ServiceFactory17)
        factory<SessionBundle>(definition = ServiceFactory18)
        factory<TooltipKeywordSearch>(definition = ServiceFactory19)
        factory<ClientBundle>(definition = ServiceFactory20)
        factory<TapHelpSaver>(definition = ServiceFactory21)
        factory<EmptyResult>(definition = ServiceFactory24)
        factory<KeywordRequestHandler>(definition = ServiceFactory22)
        factory<ServiceCallFunction>(definition = ServiceFactory23)
        factory<WriteCallFunction>(definition = ServiceFactory30)
        factory<SuggestionRepository>(definition = ServiceFactory28)
        factory<ReadCallFunction>(definition = ServiceFactory27)
        factory<NotificationSender>(definition = ServiceFactory26)
        factory<EmptyBundleB>(definition = ServiceFactory29)
        // Further bindings have to go inside this `module { }` lambda. Anything declared after the
        // closing brace is not part of `registrationModule` and is never registered.
        factory<DataSourceAlertCheck>(definition = ServiceFactory34)
    }
}
