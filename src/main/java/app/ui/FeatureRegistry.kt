package app.ui

import org.koin.core.module.Module

/**
 * Initializing this object runs the registrar, so the definitions are in place before first use.
 */
object FeatureRegistry {

    // Builds a module that is not created at start and applies the registered definitions to it.
    val registry: Module = Module(false).also { SerializerRegistrar(it) }

    fun registry(): Module = registry
}
