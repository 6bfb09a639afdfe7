package app.ui

/**
 * MyEventsViewModel takes no positional arguments; its three services, including the calendar sync
 * use case, are resolved.
 */
internal object TripleHolderReader : (DependencyResolver, ArgumentReader) -> MyEventsViewModel {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): MyEventsViewModel = MyEventsViewModel(
        eventLocationLoader = resolver.get(EventLocationLoader::class, null, null),
        pushRegistrationService = resolver.get(PushRegistrationUseCase::class, null, null),
        syncBehaviour = resolver.get(SyncCalendarUseCase::class, null, null),
    )
}
