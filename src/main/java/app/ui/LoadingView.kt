package app.ui

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The web page's loading indicator. Once shown it stays up for at least [minShowMillis]:
 * [showRunnable] ends the shown period (hides it), [hideRunnable] ends a hidden period (shows it).
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    val minShowMillis = 500L

    /** When the indicator last became visible (uptime). */
    var shownAtMillis = SystemClock.uptimeMillis()

    val showRunnable = Runnable { visibility = GONE }

    val hideRunnable = Runnable {
        shownAtMillis = SystemClock.uptimeMillis()
        visibility = VISIBLE
    }
}
