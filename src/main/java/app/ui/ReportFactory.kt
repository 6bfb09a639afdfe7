/*
 * Builds a LocationSearchViewModel for Koin from one Int supplied by the caller and nine scope
 * dependencies passed by position.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportFactory :
    (Scope, ParametersHolder) -> LocationSearchViewModel {
    override fun invoke(extras: Scope, args: ParametersHolder): LocationSearchViewModel {
        // Index 0 must be a non-null Int or the cast throws. The remaining nine values are passed
        // by position, so this list must follow the constructor's parameter order exactly, and
        // every type must have a default definition in the scope.
        return LocationSearchViewModel(
            args.elementAt(0, Int::class) as Int,
            extras.get(TextLookupHandler::class, null, null) as TextLookupHandler,
            extras.get(SearchStationsUseCase::class, null, null) as SearchStationsUseCase,
            extras.get(LocationEnricher::class, null, null) as LocationEnricher,
            extras.get(MapFilterUseCase::class, null, null) as MapFilterUseCase,
            extras.get(LocationFilterMapper::class, null, null) as LocationFilterMapper,
            extras.get(SavedFilterWriter::class, null, null) as SavedFilterWriter,
            extras.get(MapFilterMerger::class, null, null) as MapFilterMerger,
            extras.get(FilterRestorer::class, null, null) as FilterRestorer,
            extras.get(ProfilePreferences::class, null, null) as ProfilePreferences,
        )
    }
}
