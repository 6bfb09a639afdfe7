package app.ui

internal object FeatureLocationSaverFactory : (CreationExtras, ArgumentReader) -> FeatureLocationSaver {
    /**
     * Looks nothing up in extras; each call builds a new instance.
     */
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): FeatureLocationSaver =
        FeatureLocationSaver()
}
