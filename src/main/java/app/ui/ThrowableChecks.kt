package app.ui

object ThrowableChecks {
    /**
     * The body is empty, so calling this has no effect on the throwable.
     */
    fun verify(throwable: Throwable) {
    }
}
