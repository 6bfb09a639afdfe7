package app.ui

internal object SavedFilterWriterFactory : (CreationExtras, ArgumentReader) -> SavedFilterWriter {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): SavedFilterWriter {
        // A null or non-ProfilePreferences result makes this cast throw immediately.
        val dep = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        return SavedFilterWriter(dep)
    }
}
