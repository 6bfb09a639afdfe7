package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// The lifecycle view-model types under the names the view-model plumbing uses.

typealias ClientContext = ViewModelStoreOwner
typealias StoreOwner = ViewModelStoreOwner
typealias zzb = ViewModelStoreOwner

typealias ModelStore = ViewModelStore
typealias DynamiteModuleDynamiteLoaderClassLoader = ViewModelStore
typealias ModuleClassLoader = ViewModelStore

typealias ModuleHolder = androidx.lifecycle.ViewModelProvider.Factory

typealias IObjectWrapperStub<VM> = ViewModelLazy<VM>
typealias StoreViewModelLazy<VM> = ViewModelLazy<VM>

typealias setDeleted = ViewModel

/** The owner's [ViewModelStore]. */
val ViewModelStoreOwner.modelStore: ViewModelStore get() = viewModelStore

/** The owner's [ViewModelStore]. */
val ViewModelStoreOwner.store: ViewModelStore get() = viewModelStore

/** The owner's [ViewModelStore]. */
fun ViewModelStoreOwner.modelStore(): ViewModelStore = viewModelStore

/** The owner's [ViewModelStore]. */
fun ViewModelStoreOwner.classLoader(): ViewModelStore = viewModelStore
