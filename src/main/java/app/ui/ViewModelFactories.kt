package app.ui

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// The steps of Koin's `by viewModel()` delegate, inlined in the fragments, under the names they
// call: the component's Koin scope, a factory that builds the view model from its Koin definition,
// the lazy that keeps it in the owner's store, and a view model's coroutine scope.

/**
 * Koin's view-model factory for [owner]'s store: it resolves [clazz] from [scope] with the given
 * [qualifier] and [parameters] (Koin's getViewModelFactory of later versions, made of this
 * version's [DefaultViewModelFactory]).
 */
fun <T : ViewModel> getViewModelFactory(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null,
    scope: Scope,
): ViewModelProvider.Factory =
    DefaultViewModelFactory(scope, ViewModelParameter(clazz, qualifier, null, parameters, owner.viewModelStore, null))

/** [getViewModelFactory]. */
fun <T : ViewModel> scopedViewModelFactory(
    owner: ViewModelStoreOwner, clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?, scope: Scope,
): ViewModelProvider.Factory = getViewModelFactory(owner, clazz, qualifier, parameters, scope)

/** [getViewModelFactory]. */
object amb {
    @JvmStatic
    fun <T : ViewModel> AudioAttributesCompatParcelizer(
        owner: ViewModelStoreOwner, clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?, scope: Scope,
    ): ViewModelProvider.Factory = getViewModelFactory(owner, clazz, qualifier, parameters, scope)
}

/** [getViewModelFactory]. */
object ViewModelFactories {
    fun <T : ViewModel> create(
        owner: ViewModelStoreOwner, clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?, scope: Scope,
    ): ViewModelProvider.Factory = getViewModelFactory(owner, clazz, qualifier, parameters, scope)
}

/** The fragment's lazy view model of [clazz], kept in the store [storeProducer] gives ([createViewModelLazy]). */
fun <VM : ViewModel> lazyViewModel(
    fragment: Fragment, clazz: KClass<VM>, storeProducer: () -> ViewModelStore, factoryProducer: (() -> ViewModelProvider.Factory)?,
): Lazy<VM> = fragment.createViewModelLazy(clazz, storeProducer, factoryProducer)

/** [lazyViewModel]. */
object ViewModelLazies {
    fun <VM : ViewModel> create(
        fragment: Fragment, clazz: KClass<VM>, storeProducer: () -> ViewModelStore, factoryProducer: (() -> ViewModelProvider.Factory)?,
    ): Lazy<VM> = fragment.createViewModelLazy(clazz, storeProducer, factoryProducer)
}

/** [lazyViewModel]. */
object ViewModelDelegates {
    fun <VM : ViewModel> create(
        fragment: Fragment, clazz: KClass<VM>, storeProducer: () -> ViewModelStore, factoryProducer: (() -> ViewModelProvider.Factory)?,
    ): Lazy<VM> = fragment.createViewModelLazy(clazz, storeProducer, factoryProducer)
}

/** [lazyViewModel]. */
object getInfo {
    @JvmStatic
    fun <VM : ViewModel> write(
        fragment: Fragment, clazz: KClass<VM>, storeProducer: () -> ViewModelStore, factoryProducer: (() -> ViewModelProvider.Factory)?,
    ): Lazy<VM> = fragment.createViewModelLazy(clazz, storeProducer, factoryProducer)
}

/**
 * The Koin scope of an Android component: its own scope when it has one, else the root scope
 * (koin-android's getKoinScope, internal in this version).
 */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.getKoinScope(): Scope = when (this) {
    is AndroidScopeComponent -> scope
    is KoinScopeComponent -> scope
    else -> getKoin().scopeRegistry.rootScope
}

/** The Koin scope of an Android component ([getKoinScope]). */
fun fragmentScope(component: ComponentCallbacks): Scope = component.getKoinScope()

/** The Koin scope of an Android component ([getKoinScope]). */
object alT {
    @JvmStatic
    fun anB_(component: ComponentCallbacks): Scope = component.getKoinScope()
}

/** The Koin scope of an Android component ([getKoinScope]). */
object ScopeResolver {
    fun scopeOf(component: ComponentCallbacks): Scope = component.getKoinScope()
}

/** The Koin scope of an Android component ([getKoinScope]). */
object ScopeSource {
    fun scopeOf(component: ComponentCallbacks): Scope = component.getKoinScope()
}

/** The view model's coroutine scope ([viewModelScope]). */
fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/** The view model's coroutine scope ([viewModelScope]). */
@JvmName("scopeOfThis")
fun ViewModel.scopeOf(): CoroutineScope = viewModelScope

/** The view model's coroutine scope ([viewModelScope]). */
object wrap {
    @JvmStatic
    fun write(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** The view model's coroutine scope ([viewModelScope]). */
object ViewModelScopes {
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
