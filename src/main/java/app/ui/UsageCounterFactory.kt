package app.ui

internal object UsageCounterFactory : (CreationExtras, ArgumentReader) -> UsageCounter {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): UsageCounter {
        // A null or non-ProfilePreferences result makes this cast throw immediately.
        val dep = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        return UsageCounter(dep)
    }
}
