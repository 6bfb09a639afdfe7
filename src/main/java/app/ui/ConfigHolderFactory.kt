package app.ui

import app.ui.amB
import app.ui.amH

object ConfigHolderFactory : Function2<amH, amB, MapFilterUseCase> {
  /**
   * The destination argument is ignored; only the first supplies the dependency.
   */
  override fun invoke(bearing: amH, destination: amB): MapFilterUseCase {
    val distance = bearing.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null)
    val location = distance as ProfilePreferences
    return MapFilterUseCase(location)
  }
}
