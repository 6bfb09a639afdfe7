/*
 * Wires the UI layer's view models, presenters, loaders and state holders into a Koin module, each
 * as a factory, so every lookup builds a fresh instance. The single object is itself a function
 * from Module to Unit, so calling it with a module runs invoke, which adds all the definitions in
 * one pass. Most entries hand Koin a prebuilt definition object, and two build their type inline
 * with a lambda.
 */
package app.ui

import org.koin.core.module.Module

/**
 * Implementing the function type lets callers pass this object anywhere a module configuration
 * block of type (Module) -> Unit is accepted, or call it directly as SerializerRegistrar(module).
 */
object SerializerRegistrar : (Module) -> Unit {

    // Registers every type below as a factory definition in the root scope.
    override fun invoke(registry: Module) {
        // The explicit type argument fixes the key the instance is looked up by. The definition
        // object must match Koin's definition function type for that same type, or this line does
        // not compile.
        registry.factory<StartupViewModel>(definition = ScreenStateFactory)
        registry.factory<SplashViewModel>(definition = AccountFactory)
        registry.factory<SessionHolder>(definition = NotificationFactory)
        registry.factory<UserProfileViewModel2>(definition = AudioHolderReader)
        registry.factory<FeatureViewModel2>(definition = ServiceTripleReader)
        registry.factory<LocationAddressViewModel>(definition = EventFactory)
        registry.factory<HomeViewModel>(definition = EventReader)
        registry.factory<UserProfileViewModel>(definition = PairReader)
        registry.factory<ClearDataViewModel>(definition = WrapperReader)
        registry.factory<TripsViewModel>(definition = DeviceFactory)
        registry.factory<HawkerListViewModel>(definition = UserProfileReader)
        registry.factory<AddressSearchViewModel>(definition = OneMapAddressReader)
        registry.factory<AirQualityController>(definition = ProfileSnapshotFactory)
        registry.factory<StaticContentViewModel>(definition = SingleWrapperReader)
        registry.factory<RegionalHazardsViewModel>(definition = LocationFeatureFactory)
        registry.factory<UvIndexViewModel>(definition = DocumentPairReader)
        registry.factory<LocationForecastPresenter>(definition = CalendarEventFactory)
        registry.factory<WindViewModel>(definition = WriterPair)
        registry.factory<MapFilterViewModel2>(definition = CommentFactory)
        registry.factory<WolbachiaMapPresenter>(definition = FeedbackFormFactory)
        registry.factory<MapFeaturePresenter>(definition = ProfileFeaturesFactory)
        registry.factory<PhoneVerificationViewModel>(definition = SessionFactory)
        registry.factory<OtpVerificationViewModel>(definition = ContactFactory)
        registry.factory<FeedbackDetailViewModel>(definition = FeedbackReplyFactory)
        registry.factory<VerificationRequest>(definition = ReviewFactory)
        registry.factory<FeedbackPresenter>(definition = CategoryFeedbackFactory)
        registry.factory<FeedBackListViewModel>(definition = PreferenceFactory)
        registry.factory<FeedbackCategoriesViewModel>(definition = PairFactory)
        registry.factory<CategorySelection>(definition = FeedbackCategoryReader)
        // This one is built with no constructor arguments, so it pulls nothing from the container.
        registry.factory { SubmitFeedBackSuccessViewModel() }
        registry.factory<FeatureSuggestionViewModel>(definition = WrapperFactory)
        registry.factory<MapViewModel2>(definition = FeatureRequestReader)
        registry.factory<BoundaryView>(definition = SingleServiceReader)
        registry.factory<OnBoardingListViewModel>(definition = ServiceHolderReader)
        registry.factory<TripListViewModel>(definition = ProfileTripsReader)
        registry.factory<CitySearchViewModel>(definition = EmptyResultReader)
        registry.factory<HawkerViewModel>(definition = LocationFeatureReader)
        registry.factory<HawkerLoader>(definition = HawkerCentreListReader)
        registry.factory<HawkerDetailViewModel>(definition = HawkerCentreReader)
        registry.factory<CityListViewModel>(definition = CityListReader)
        registry.factory<MyEventsViewModel>(definition = TripleHolderReader)
        registry.factory<LifecycleHolder>(definition = PairHolderReader)
        registry.factory<FeatureViewModel>(definition = StringServiceReader)
        registry.factory<SearchViewModel>(definition = SingleHolderReader)
        registry.factory<WaterDisruptionViewModel>(definition = LocationFeatureRequestReader)
        registry.factory<ImageUriViewModel>(definition = ImageUriReader)
        registry.factory<MapFilterState>(definition = AuthSessionFactory)
        registry.factory<UserLocationsViewModel>(definition = UserLocationsReader)
        // Each get() is resolved at creation time from the parameter types of
        // DndSettingsViewModel's constructor. Both must have definitions in the loaded modules, or
        // resolution fails when this view model is requested.
        registry.factory { DndSettingsViewModel(get(), get()) }
        registry.factory<FeatureViewModel3>(definition = FeatureLocationFactory)
        registry.factory<GeneralSuggestionViewModel>(definition = AlertFactory)
        registry.factory<SessionState>(definition = RouteFactory)
        registry.factory<ProfileLoader>(definition = ZoneFactory)
        registry.factory<FeatureListViewModel>(definition = NotificationFactory2)
        registry.factory<TemperatureDetailViewModel>(definition = LocationEventFactory)
        registry.factory<AirQualityViewModel>(definition = TaskFactory)
        registry.factory<LocationSearchViewModel3>(definition = LocationSearchFactory)
        registry.factory<LocationSearchViewModel2>(definition = ScheduleFactory)
        registry.factory<ToolTipViewModel>(definition = SettingsFactory)
        registry.factory<TooltipListViewModel>(definition = ContactFactory2)
        registry.factory<BeachWaterLoader>(definition = SensorFactory)
        registry.factory<NotificationSettingsViewModel>(definition = NotificationSettingsFactory)
        registry.factory<HeatStressLookup>(definition = WeatherFactory)
        registry.factory<SettingsViewModel>(definition = SingleItemReader)
        registry.factory<AlertsPresenter>(definition = AuthPairReader)
        registry.factory<SearchResultHolder>(definition = EmptyFactory2)
        registry.factory<MapFilterViewModel>(definition = ProfileFeatureSetFactory)
        // Because this is a factory, a screen that asks for LocationSearchViewModel twice gets two
        // separate instances with no shared state.
        registry.factory<LocationSearchViewModel>(definition = ReportFactory)
    }
}
