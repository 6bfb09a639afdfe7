package app.ui

import androidx.lifecycle.SavedStateHandle

/** The results a screen further on left in a screen's back-stack entry (its saved state). */
class FragmentResult(private val handle: SavedStateHandle) {
    /** Runs [block] once when a result is stored under [key]; the result is taken out. */
    fun resolve(key: String, block: () -> Unit) {
        if (handle.contains(key)) {
            handle.remove<Any>(key)
            block()
        }
    }
}
