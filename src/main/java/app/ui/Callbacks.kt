/*
 * Holds an optional onClose callback, which receives a non-null value of type T.
 */
package app.ui

data class Callbacks<T: Any>(val onClose:((T)->Unit)? = null)
