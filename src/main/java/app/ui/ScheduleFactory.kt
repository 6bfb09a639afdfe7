/*
 * Builds a LocationSearchViewModel2 for Koin from five scope dependencies, including the mosquito
 * widget updater; caller parameters are unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScheduleFactory :
    (Scope, ParametersHolder) -> LocationSearchViewModel2 {
    override fun invoke(extras: Scope, args: ParametersHolder): LocationSearchViewModel2 {
        // Named arguments bind Display2 to profile and ByIndexLookup to byIndex. The Display2 type
        // is also given to LocationSearchViewModel3, where it is named display.
        return LocationSearchViewModel2(
            preferences = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences,
            profile = extras.get(Display2::class, null, null) as Display2,
            updater = extras.get(MosquitoWidgetUpdater::class, null, null) as MosquitoWidgetUpdater,
            lookup = extras.get(TextLookupHandler::class, null, null) as TextLookupHandler,
            byIndex = extras.get(ByIndexLookup::class, null, null) as ByIndexLookup,
        )
    }
}
