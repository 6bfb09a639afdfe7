package app.ui

internal object AirQualityHourlyFunctionFactory : (CreationExtras, ArgumentReader) -> AirQualityHourlyFunction {
    /**
     * Looks nothing up in extras; each call builds a new instance.
     */
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): AirQualityHourlyFunction =
        AirQualityHourlyFunction()
}
