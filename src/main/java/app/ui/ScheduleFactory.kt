package app.ui

import app.ui.amB
import app.ui.amH

/**
 * Builds a LocationSearchViewModel2 from five scope lookups and no args. Each result is cast to a
 * non-null type, so a null lookup throws instead of passing through.
 */
internal object ScheduleFactory :
    (amH, amB) -> LocationSearchViewModel2 {
    override fun invoke(extras: amH, args: amB): LocationSearchViewModel2 {
        return LocationSearchViewModel2(
            preferences = extras.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null) as ProfilePreferences,
            profile = extras.RemoteActionCompatParcelizer(Display2::class, null, null) as Display2,
            updater = extras.RemoteActionCompatParcelizer(MosquitoWidgetUpdater::class, null, null) as MosquitoWidgetUpdater,
            lookup = extras.RemoteActionCompatParcelizer(TextLookupHandler::class, null, null) as TextLookupHandler,
            byIndex = extras.RemoteActionCompatParcelizer(ByIndexLookup::class, null, null) as ByIndexLookup,
        )
    }
}
