/*
 * Load listener that ignores start, success and cancel, and passes each error's Throwable to
 * ErrorReporter's recordException.
 */
package app.ui

class ReplyListener : LoadRequest.Listener {
    override fun onStart(request: LoadRequest) {}

    override fun onSuccess(request: LoadRequest, result: LoadResult.Success) {}

    override fun onCancel(request: LoadRequest) {}

    override fun onError(request: LoadRequest, error: Throwable) {
        ErrorReporter.getInstance().recordException(error)
    }
}
