/*
 * Load listener that ignores start, success and completion, and sends only load errors to the
 * shared error reporter.
 */
package app.ui

class ReplyCallback : LoadRequest.Listener {
  override fun onStart(request: LoadRequest) {
  }

  override fun onSuccess(request: LoadRequest, metadata: LoadResult.Metadata) {
  }

  override fun onComplete(request: LoadRequest) {
  }

  override fun onError(request: LoadRequest, throwable: Throwable) {
    ErrorReporter.getInstance().report(throwable)
  }
}
