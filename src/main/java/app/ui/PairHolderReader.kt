package app.ui

/**
 * LifecycleHolder is built from two resolved services; the arguments are never read.
 */
internal object PairHolderReader : (DependencyResolver, ArgumentReader) -> LifecycleHolder {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): LifecycleHolder = LifecycleHolder(
        lc = resolver.get(BitmapToUriFunction::class, null, null),
        foodDistances = resolver.get(SetFoodDistances::class, null, null)
    )
}
