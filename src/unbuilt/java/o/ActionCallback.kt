/*
 * Runs the stored action each time write is called.
 */
package o

class ActionCallback(
    private val action: () -> Unit
) : PlaybackStateCompatCustomAction(true) {
    override fun write() {
        action()
    }
}
