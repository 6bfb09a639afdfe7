/*
 * Binds a StateRegistry to its owner's lifecycle. performInitialize attaches the registry and a
 * Restarter observer. performRestore runs that setup first if it has not happened yet, then
 * restores saved state. performSave writes the registry's state into an outgoing bundle.
 */
package app.ui

import android.os.Bundle

class StateRegistryController private constructor(private val owner: RegistryOwner){
    val registry = StateRegistry()
    private var initialized = false
    fun performInitialize(){
        val lifecycle = owner.lifecycle
        // Throws IllegalStateException once the owner has moved past INITIALIZED.
        check(lifecycle.currentState == OwnerLifecycle.State.INITIALIZED){
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.addObserver(Restarter(owner))
        registry.attach(lifecycle)
        initialized = true
    }
    fun performRestore(savedState: Bundle?){
        if (!initialized){
            performInitialize()
        }
        val lifecycle = owner.lifecycle
        // Restoring works only in INITIALIZED or CREATED; it throws from STARTED onward.
        check(!lifecycle.currentState.isAtLeast(OwnerLifecycle.State.STARTED)){
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }
        registry.restoreState(savedState)
    }
    fun performSave(outBundle: Bundle){
        registry.saveState(outBundle)
    }
    companion object {
        @JvmStatic
        fun create(owner: RegistryOwner): StateRegistryController {
            return StateRegistryController(owner)
        }
    }
}
