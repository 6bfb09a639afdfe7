package app.ui

/**
 * Only the BitmapToUriFunction is resolved; positional arguments go unused.
 */
internal object ImageUriReader : (DependencyResolver, ArgumentReader) -> ImageUriViewModel {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): ImageUriViewModel = ImageUriViewModel(
        bitmapToUriFunction = resolver.get(BitmapToUriFunction::class, null, null),
    )
}
