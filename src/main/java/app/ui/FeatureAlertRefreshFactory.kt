package app.ui

internal object FeatureAlertRefreshFactory : (CreationExtras, ArgumentReader) -> FeatureAlertRefresh {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): FeatureAlertRefresh {
        // A null or non-SourceRepository result makes this cast throw immediately.
        val dep = extras.get(SourceRepository::class, null, null) as SourceRepository
        return FeatureAlertRefresh(dep)
    }
}
