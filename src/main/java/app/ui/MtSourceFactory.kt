package app.ui

internal object MtSourceFactory : (CreationExtras, ArgumentReader) -> MtSource {
    /**
     * Looks nothing up in extras; each call builds a new instance.
     */
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): MtSource =
        MtSource()
}
