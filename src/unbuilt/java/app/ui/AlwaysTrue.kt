package app.ui

// A handle that always reports itself cancelled; cancelling it does nothing.
internal object AlwaysTrue : Cancellable{
    override fun cancel() {
    }
    /**
     * Returns true even before cancel is called, because the handle holds no state.
     */
    override fun isCancelled(): Boolean {
        return true
    }
}
