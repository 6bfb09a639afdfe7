package app.ui

import android.view.Window
import androidx.core.view.WindowCompat

/** Window set-up of the app's full-screen dialogs. */
object WindowUtils {
    /** Lays the dialog's content out behind the system bars; the content pads itself by their insets. */
    fun configure(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
