package app.ui

import app.ui.amB
import app.ui.amH

object ConfigStoreFactory : Function2<amH, amB, LocationFilterMapper> {
  override fun invoke(result: amH, format: amB): LocationFilterMapper {
    val distance = result.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null)
    // The cast throws if the lookup returns null or a different type.
    val preferences = distance as ProfilePreferences
    return LocationFilterMapper(preferences)
  }
}
