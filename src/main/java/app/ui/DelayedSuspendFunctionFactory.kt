package app.ui

internal object DelayedSuspendFunctionFactory : (CreationExtras, ArgumentReader) -> DelayedSuspendFunction {
    /**
     * Looks nothing up in extras; each call builds a new instance.
     */
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): DelayedSuspendFunction =
        DelayedSuspendFunction()
}
