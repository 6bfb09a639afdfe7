package sg.gov.brametro.entity

/**
 * Every field is mutable and may be null; only isCurrentLocation is read-only.
 */
interface ILocation {
    var label: String?
    var name: String?
    var airQualities: List<AirQuality>?
    var coordinate: Point?
    var twoHoursForecast: TwoHourArea?
    var temperature: TemperaturePoint?
    var humidity: HumidityPerLocation?

    val isCurrentLocation: Boolean
}
