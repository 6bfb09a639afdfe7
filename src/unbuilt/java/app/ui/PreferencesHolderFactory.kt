/*
 * Builds a PreferencesHolder from the value extras.get returns for ProfilePreferences, and the
 * cast throws if another type comes back.
 */
package app.ui

internal object PreferencesHolderFactory : (CreationExtras, ArgumentReader) -> PreferencesHolder {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): PreferencesHolder {
        val dep = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        return PreferencesHolder(dep)
    }
}
