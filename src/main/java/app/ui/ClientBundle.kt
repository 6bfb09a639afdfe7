package app.ui

/**
 * Held by the startup view model over the profile preferences (the Koin definition builds it from
 * them); nothing reads from it.
 */
class ClientBundle(private val preferences: ProfilePreferences)
