package app.ui

/**
 * The home screen's holder that its Koin definition injects into [HomeViewModel] (registered as
 * `factory { DataHolder(get()) }`); nothing reads from it, so it only keeps the preferences it is
 * built with.
 */
class DataHolder(val preferences: ProfilePreferences)
