/*
 * Shared no-op handle: no parent, dispose does nothing, and childCancelled always returns false.
 */
package app.ui

object NonDisposableHandle : ChildTaskHandle {

    override val parent: TaskHandle?
        get() = null

    override fun childCancelled(cause: Throwable): Boolean = false

    override fun dispose() {}

    override fun toString(): String = "NonDisposableHandle"
}
