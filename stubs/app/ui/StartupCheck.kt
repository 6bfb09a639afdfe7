/*
 * Stand-in for the device-integrity library that the splash screen calls. The app reaches the
 * library through a reflective lookup whose class and method names are hidden in the first commit
 * and not decoded (app.ui.ReflectionCache), so the check itself is not rebuilt here: only the
 * callback type that the app implements.
 */
package app.ui

object StartupCheck {
    /** Receives the check's result: the expected and the measured value of the device check. */
    interface Callback {
        fun onResult(requestCode: Int, result: Int)
    }
}
