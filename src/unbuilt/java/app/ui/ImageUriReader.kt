package app.ui

/**
 * Only the BitmapToUriFunction is resolved; positional arguments go unused.
 */
internal object ImageUriReader : (DependencyResolver, ArgumentReader) -> ImageUriViewModel {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): ImageUriViewModel = ImageUriViewModel(
        capture = resolver.get(BitmapToUriFunction::class, null, null),
    )
}
