package app.ui

internal object MapFilterMergerFactory : (CreationExtras, ArgumentReader) -> MapFilterMerger {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): MapFilterMerger {
        // A null or non-ProfilePreferences result makes this cast throw immediately.
        val dep = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        return MapFilterMerger(dep)
    }
}
