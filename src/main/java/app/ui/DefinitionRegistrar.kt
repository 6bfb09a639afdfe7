/*
 * Registers the AppContext, ProfilePreferences, Comments and Geocoder singletons in the given Koin
 * module, each created through its own definition object.
 */
package app.ui

import android.location.Geocoder
import org.koin.core.module.Module

internal object DefinitionRegistrar : ((Module) -> Unit) {
    override fun invoke(registry: Module) {
        registry.single<AppContext>(definition = ContextDefinition)
        registry.single<ProfilePreferences>(definition = StorageDefinition)
        registry.single<Comments>(definition = CommentsDefinition)
        registry.single<Geocoder>(definition = GeocoderDefinition)
    }
}
