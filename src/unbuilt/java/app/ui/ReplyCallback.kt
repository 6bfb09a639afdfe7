/*
 * Image load listener that reports each load error through ErrorReporter; start, success and
 * cancel events are ignored.
 */
package app.ui

class ReplyCallback : ImageLoadRequest.Listener {
    override fun onError(request: ImageLoadRequest, throwable: Throwable) {
        ErrorReporter.getInstance().report(throwable)
    }

    override fun onStart(request: ImageLoadRequest) {
    }

    override fun onSuccess(
        request: ImageLoadRequest,
        metadata: ImageLoadResult.Metadata
    ) {
    }

    override fun onCancel(request: ImageLoadRequest) {
    }
}
