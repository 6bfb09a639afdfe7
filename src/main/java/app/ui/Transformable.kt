package app.ui

/**
 * Has no members, so any class can implement it.
 */
interface Transformable {
    companion object {
        init {
            // Identity mapping, created but never stored.
            @Suppress("UNUSED_VARIABLE")
            val identity: (Transformable) -> Transformable = { it }
        }
    }
}
