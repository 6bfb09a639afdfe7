package app.ui

import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope
import app.ui.amb
import app.ui.zzb

// Creates the factory for MapFeaturePresenter within the given scope
internal class ViewModelInstanceFactory(
    private val instanceProvider: () -> Any?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is fetched anew on each call and must be a zzb, or the cast throws
        // ClassCastException. The scope is fixed at construction.
        val instance = instanceProvider() as zzb
        return amb.AudioAttributesCompatParcelizer(
            instance,
            MapFeaturePresenter::class,
            null,
            null,
            scope
        )
    }
}
