package app.ui

/**
 * Only the SearchHandler is resolved; positional arguments are never read.
 */
internal object CityListReader : (DependencyResolver, ArgumentReader) -> CityListViewModel {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): CityListViewModel = CityListViewModel(
        searchHandler = resolver.get(SearchHandler::class, null, null),
    )
}
