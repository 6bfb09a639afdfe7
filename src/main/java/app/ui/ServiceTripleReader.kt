package app.ui

/**
 * FeatureViewModel2 takes no positional arguments; all three of its services are resolved by type.
 */
internal object ServiceTripleReader : (DependencyResolver, ArgumentReader) -> FeatureViewModel2 {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): FeatureViewModel2 = FeatureViewModel2(
        profilePreferences = resolver.get(ProfilePreferences::class, null, null),
        updatePushToken = resolver.get(PushRegistrationUseCase::class, null, null),
        featureListBuilder = resolver.get(FeatureListBuilder::class, null, null),
    )
}
