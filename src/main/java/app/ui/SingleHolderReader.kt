package app.ui

/**
 * Only a FoodSearch is resolved; no positional arguments are read.
 */
internal object SingleHolderReader : (DependencyResolver, ArgumentReader) -> SearchViewModel {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): SearchViewModel = SearchViewModel(
        foodSearch = resolver.get(FoodSearch::class, null, null)
    )
}
