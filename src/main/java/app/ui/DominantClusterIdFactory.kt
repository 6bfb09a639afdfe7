package app.ui

internal object DominantClusterIdFactory : (CreationExtras, ArgumentReader) -> DominantClusterId {
    /**
     * Looks nothing up in extras; each call builds a new instance.
     */
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): DominantClusterId =
        DominantClusterId()
}
