package app.ui

/**
 * UserProfileViewModel2 needs no caller arguments; only a UserProfileLoader is resolved.
 */
internal object AudioHolderReader : (DependencyResolver, ArgumentReader) -> UserProfileViewModel2 {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): UserProfileViewModel2 = UserProfileViewModel2(
        userProfileLoader = resolver.get(UserProfileLoader::class, null, null)
    )
}
