package app.ui

import androidx.lifecycle.SavedStateHandle

/** The results a screen finds in its back stack entry, left there by the screens it opened. */
typealias ResultBundle = SavedStateHandle

/** Passes the result under [key], if one is there, to [body] once, and removes it. */
fun <T> ResultBundle.handle(key: String, body: (T) -> Unit) {
    if (contains(key)) {
        val value = remove<T>(key)
        if (value != null) body(value)
    }
}
