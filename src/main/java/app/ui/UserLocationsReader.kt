package app.ui

/**
 * Only the PushRegistrationUseCase is resolved; the arguments are never read.
 */
internal object UserLocationsReader : (DependencyResolver, ArgumentReader) -> UserLocationsViewModel {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): UserLocationsViewModel = UserLocationsViewModel(
        pushRegistrationUseCase = resolver.get(PushRegistrationUseCase::class, null, null),
    )
}
