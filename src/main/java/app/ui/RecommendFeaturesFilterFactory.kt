package app.ui

internal object RecommendFeaturesFilterFactory : (CreationExtras, ArgumentReader) -> RecommendFeaturesFilter {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): RecommendFeaturesFilter {
        // A null or non-UserRepository result makes this cast throw immediately.
        val dep = extras.get(UserRepository::class, null, null) as UserRepository
        return RecommendFeaturesFilter(dep)
    }
}
