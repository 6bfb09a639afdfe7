/*
 * Advances an index from 0 to size - 1, wrapping back to 0, once a second on a Timer thread, and
 * passes each value to callback on that thread.
 */
package app.ui

import java.util.Timer
import java.util.TimerTask

class AutoCycler(val size: Int, val name: String) {
    var callback: ((Int) -> Unit)? = null
    var timer: Timer? = null
    /**
     * Begins at size - 1 so the first tick, which runs at once, wraps it to 0.
     */
    var index = size - 1

    fun start() {
        if (this.timer != null) {
            return
        }
        this.timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (index < size - 1) {
                    index += 1
                } else {
                    index = 0
                }
                callback?.invoke(index)
            }
        }, 0L, 1000L)
    }

    fun stop() {
        this.timer?.cancel()
        this.timer?.purge()
        this.timer = null
    }
}
