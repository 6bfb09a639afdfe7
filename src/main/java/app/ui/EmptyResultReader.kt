package app.ui

/**
 * CitySearchViewModel is built with no arguments, so both parameters go unused.
 */
internal object EmptyResultReader : (DependencyResolver, ArgumentReader) -> CitySearchViewModel {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): CitySearchViewModel = CitySearchViewModel(
    )
}
