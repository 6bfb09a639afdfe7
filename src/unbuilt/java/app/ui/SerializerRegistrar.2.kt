package app.ui

import org.koin.core.module.Module

/**
 * More of [SerializerRegistrar]: its registrations of the two view models that do not build yet
 * (the home map's filter model and the map search's model). They go back into
 * SerializerRegistrar's list, and this piece goes, once both classes compile.
 */
object SerializerRegistrar : (Module) -> Unit {

    override fun invoke(registry: Module) {
        registry.factory<MapFilterViewModel>(definition = ProfileFeatureSetFactory)
        registry.factory<LocationSearchViewModel>(definition = ReportFactory)
    }
}
