package app.ui

import org.koin.core.module.Module

/**
 * Kotlin object, so this single registry is created on first access.
 */
object SharedServices {
    // Created without eager start, then filled by the registration declarations.
    val registry: Module = RegistrationConfig.registrationModule

    fun registry(): Module = registry
}
