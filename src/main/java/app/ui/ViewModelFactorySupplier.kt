/*
 * Builds a ViewModel factory on demand by casting the supplied fragment to ViewModelStoreOwner and
 * passing it, the TooltipListViewModel class, two nulls and the Koin scope to
 * amb.AudioAttributesCompatParcelizer.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.scope.Scope
import app.ui.amb

class ViewModelFactorySupplier(
    private val fragmentSupplier: () -> Fragment,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = fragmentSupplier() as ViewModelStoreOwner

        return amb.AudioAttributesCompatParcelizer(
            owner,
            TooltipListViewModel::class,
            null,
            null,
            scope
        )
    }
}
