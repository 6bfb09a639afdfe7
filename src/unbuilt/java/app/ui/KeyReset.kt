/*
 * Releases the key state of the target's owner, but only while that state still holds this
 * instance's uuid; otherwise dispose does nothing.
 */
package app.ui

import java.util.UUID
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class KeyReset(
    private val uuid: UUID,
    private val target: Target<*>,
) : Writable {

    override fun dispose() {
        if (KeyStates.of(target.owner()).value != uuid) return
        val keys = KeyStates.of(target.owner())
        keys.value = null
        keys.watchOrNull = null
        keys.writer?.cancel()
        // The previous writer is cancelled first, so only one launched job clears watchOrNull.
        // Main.immediate runs it at once if already on the main thread.
        keys.writer = GlobalScope.launch(Dispatchers.Main.immediate, CoroutineStart.DEFAULT) {
            keys.watchOrNull = null
        }
    }
}
