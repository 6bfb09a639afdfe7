package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Supplies the model store of the owner that [ownerProducer] returns. */
class ModuleLoader(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Asks ownerProducer on each call, so the store follows whatever owner it now returns.
     */
    override fun invoke(): ViewModelStore {
        val store = ownerProducer().viewModelStore
        return store
    }

    companion object {
        /** The view model of [clazz] in [owner]'s store, made from its Koin definition in [scope]. */
        fun <T : ViewModel> createViewModel(
            owner: ViewModelStoreOwner, clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?, scope: Scope,
        ): T = ViewModelProvider(owner, getViewModelFactory(owner, clazz, qualifier, parameters, scope)).get(clazz.java)
    }
}
