package app.ui

import androidx.lifecycle.SavedStateHandle

/** Passes the result under [key], if one is there, to [body] once, and removes it. */
fun <T> SavedStateHandle.handle(key: String, body: (T) -> Unit) {
    if (contains(key)) {
        val value = remove<T>(key)
        if (value != null) body(value)
    }
}
