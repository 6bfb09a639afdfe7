/*
 * Builds a LocationSearchViewModel3 for Koin from five scope dependencies, including the weather
 * widget updater and the two-hour area loader; caller parameters are not used.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationSearchFactory :
    (Scope, ParametersHolder) -> LocationSearchViewModel3 {
    override fun invoke(extras: Scope, args: ParametersHolder): LocationSearchViewModel3 {
        // Named arguments keep each dependency tied to its parameter even if the constructor's
        // parameter order changes.
        return LocationSearchViewModel3(
            prefs = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences,
            display = extras.get(Display2::class, null, null) as Display2,
            widgetUpdater = extras.get(WeatherWidgetUpdater::class, null, null) as WeatherWidgetUpdater,
            syncHolder = extras.get(SyncHolder::class, null, null) as SyncHolder,
            twoHourArea = extras.get(TwoHourAreaLoader::class, null, null) as TwoHourAreaLoader,
        )
    }
}
