package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The three creation parameters are read first and passed after the injected dependencies.
internal val EventReader: Scope.(ParametersHolder) -> HomeViewModel = { (firstValue: String, secondValue: String, intValue: Int) ->
    HomeViewModel(
        get<FeatureDataLoader>(),
        get<FeatureEnabler>(),
        get<LocationEnricher>(),
        get<MapFilterUseCase>(),
        get<LocationFilterMapper>(),
        get<DismissNotificationFunction>(),
        get<AcceptHandler>(),
        get<ResourceStringUseCase>(),
        get<ProfileVersionUseCase>(),
        get<KeywordRequestHandler>(),
        get<DataHolder>(),
        get<UsageCounter>(),
        get<DelayedSuspendFunction>(),
        get<AirQualityWidgetLoader>(),
        get<WidgetWeatherLoader>(),
        get<MosquitoWidgetLoader>(),
        get<SuggestionRepository>(),
        get<EmptyBundleB>(),
        get<DataSourceAlertCheck>(),
        get<SavedFilterWriter>(),
        get<MapFilterMerger>(),
        get<FilterRestorer>(),
        get<ProfilePreferences>(),
        secondValue,
        firstValue,
        intValue,
    )
}
