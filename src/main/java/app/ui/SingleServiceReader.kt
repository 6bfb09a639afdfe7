package app.ui

/**
 * BoundaryView reads no arguments; its capturer is the resolved BitmapToUriFunction.
 */
internal object SingleServiceReader : (DependencyResolver, ArgumentReader) -> BoundaryView {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): BoundaryView = BoundaryView(
        resolver.get(BitmapToUriFunction::class, null, null)
    )
}
