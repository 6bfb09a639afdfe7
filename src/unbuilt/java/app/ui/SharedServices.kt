package app.ui

/**
 * Kotlin object, so this single registry is created on first access.
 */
object SharedServices {
    // Created without eager start, then filled by the registration declarations.
    val registry: Registry2 = Registry2(false).also(RegistrationConfig)
}
