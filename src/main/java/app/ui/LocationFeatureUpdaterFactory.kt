package app.ui

internal object LocationFeatureUpdaterFactory : (CreationExtras, ArgumentReader) -> LocationFeatureUpdater {
    /**
     * Looks nothing up in extras; each call builds a new instance.
     */
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): LocationFeatureUpdater =
        LocationFeatureUpdater()
}
