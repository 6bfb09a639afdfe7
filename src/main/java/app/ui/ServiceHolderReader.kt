package app.ui

/**
 * OnBoardingListViewModel needs no caller arguments; its only dependency is resolved.
 */
internal object ServiceHolderReader : (DependencyResolver, ArgumentReader) -> OnBoardingListViewModel {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): OnBoardingListViewModel = OnBoardingListViewModel(
        resourceStringLookup = resolver.get(ResourceStringLookup::class, null, null),
    )
}
