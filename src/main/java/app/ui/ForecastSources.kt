package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The forecast model's value holders: lifecycle-aware [MutableLiveData] and its read-only [LiveData]. */
typealias MutableSource<T> = MutableLiveData<T>

typealias Source<T> = LiveData<T>

/** The style of a weather condition ([WeatherIconSet.iconSetFor]). */
fun WeatherIconSet.Companion.fromCondition(condition: WeatherCondition?): WeatherIconSet =
    WeatherIconSet.iconSetFor(condition)
