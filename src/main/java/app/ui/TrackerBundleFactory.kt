package app.ui

import app.ui.amB
import app.ui.amH

object TrackerBundleFactory : Function2<amH, amB, UserProfileSync> {
  override fun invoke(source: amH, target: amB): UserProfileSync {
    // location is the ProfilePreferences, accuracy the UserRepository, accuracy2 the
    // BackupProfileManager; order matches the constructor.
    val distance = source.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null)
    val location = distance as ProfilePreferences
    val zoom = source.RemoteActionCompatParcelizer(UserRepository::class, null, null)
    val accuracy = zoom as UserRepository
    val use = source.RemoteActionCompatParcelizer(BackupProfileManager::class, null, null)
    val accuracy2 = use as BackupProfileManager
    return UserProfileSync(location, accuracy, accuracy2)
  }
}
