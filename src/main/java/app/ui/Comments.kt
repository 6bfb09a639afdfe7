package app.ui

/**
 * Whether the network can be reached now; view models and repositories skip server calls when it
 * cannot (StartupViewModel reads it as its last dependency, SecurePreferences' module provides it).
 */
interface Comments {
    fun isAvailable(): Boolean
}
