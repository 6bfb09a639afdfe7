package app.ui

/**
 * Base of the dispatchers that run work on the main thread.
 */
public abstract class MainDispatcher : TaskDispatcher() {
    public override fun toString(): String = describeMain() ?: "${simpleClassName(this)}@${hexAddress(this)}"

    /**
     * Main work runs on one thread, so any limit the check accepts is already met. This dispatcher
     * is returned unchanged.
     */
    public override fun limitedParallelism(parallelism: Int): TaskDispatcher {
        checkParallelism(parallelism)
        return this
    }

    /**
     * Names the main dispatcher and its immediate variant; `null` for any other dispatcher.
     */
    public fun describeMain(): String? {
        val main = TaskDispatchers.main
        if (this === main) {
            return "Dispatchers.Main"
        }
        // A main dispatcher may not offer an immediate variant. In that case only the plain main
        // name can match.
        val immediate = try {
            main.immediate()
        } catch (e: UnsupportedOperationException) {
            null
        }
        if (this === immediate) {
            return "Dispatchers.Main.immediate"
        }
        return null
    }

    public abstract fun immediate(): MainDispatcher
}
