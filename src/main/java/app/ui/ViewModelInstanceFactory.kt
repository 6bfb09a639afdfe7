package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.scope.Scope
import app.ui.amb

// Creates the factory for MapFeaturePresenter within the given scope
internal class ViewModelInstanceFactory(
    private val instanceProvider: () -> Any?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is fetched anew on each call and must be a ViewModelStoreOwner, or the cast throws
        // ClassCastException. The scope is fixed at construction.
        val instance = instanceProvider() as ViewModelStoreOwner
        return amb.AudioAttributesCompatParcelizer(
            instance,
            MapFeaturePresenter::class,
            null,
            null,
            scope
        )
    }
}
