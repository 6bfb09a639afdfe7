package app.ui

internal object FeatureEnableUseCaseFactory : (CreationExtras, ArgumentReader) -> FeatureEnableUseCase {
    /**
     * Looks nothing up in extras; each call builds a new instance.
     */
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): FeatureEnableUseCase =
        FeatureEnableUseCase()
}
