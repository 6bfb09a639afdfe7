package app.ui

/** The style of a weather condition ([WeatherIconSet.iconSetFor]). */
fun WeatherIconSet.Companion.fromCondition(condition: WeatherCondition?): WeatherIconSet =
    WeatherIconSet.iconSetFor(condition)
