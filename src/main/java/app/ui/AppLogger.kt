/*
 * Sends messages to Android's log under the tag "App". log, debug and d all write at debug level,
 * w writes a warning, and logError and logException write errors, the latter with the stack trace.
 */
package app.ui

import android.util.Log

/** The app's debug log. */
object AppLogger {
    private const val TAG = "App"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }

    /**
     * Lets Java callers use this method as a plain static method.
     */
    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
