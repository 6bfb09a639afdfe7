package app.ui

internal object LocationFeatureResolverFactory : (CreationExtras, ArgumentReader) -> LocationFeatureResolver {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): LocationFeatureResolver {
        // All three lookups are unqualified; any null or mismatched result makes its cast throw.
        val firstArg = extras.get(UserRepository::class, null, null) as UserRepository
        val secondArg = extras.get(FeatureRepository::class, null, null) as FeatureRepository
        val thirdArg = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        // Order is user repository, location service, then preferences; keep it matching the
        // constructor.
        return LocationFeatureResolver(firstArg, secondArg, thirdArg)
    }
}
