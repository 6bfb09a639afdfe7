package app.ui

import android.util.Log

object ThrowableChecks {
    /**
     * The body is empty, so calling this has no effect on the throwable.
     */
    fun verify(throwable: Throwable) {
    }

    /** Writes a debug line to the log. */
    fun log(message: String) {
        Log.d("App", message)
    }

    /** Writes this text to the log at info level. */
    val String.i: Unit
        get() {
            Log.i("App", this)
        }
}
