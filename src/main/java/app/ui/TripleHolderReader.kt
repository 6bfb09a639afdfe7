/*
 * Builds a MyEventsViewModel for Koin from three scope-resolved services. The
 * PushRegistrationUseCase fills pushRegistrationService and the SyncCalendarUseCase fills
 * syncBehaviour, and parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TripleHolderReader : (Scope, ParametersHolder) -> MyEventsViewModel {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): MyEventsViewModel = MyEventsViewModel(
        eventLocationLoader = resolver.get(EventLocationLoader::class, null, null),
        pushRegistrationService = resolver.get(PushRegistrationUseCase::class, null, null),
        syncBehaviour = resolver.get(SyncCalendarUseCase::class, null, null),
    )
}
