/*
 * Builds the state for a temperature detail screen. At construction it seeds the shared locations
 * store and the nearest temperature station from the given UserLocation, then starts loadFeature
 * for the temperature alert type. It also asks profileRemoteUseCase for static content, whose
 * result lands in staticContent for observers.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.IsohyetIsothermStation
import sg.gov.brametro.entity.StaticContent
import sg.gov.brametro.entity.UserLocation

class TemperatureDetailViewModel(
    location: UserLocation?,
    feature: Feature,
    actionHandler: ActionHandler,
    bitmapToUriFunction: BitmapToUriFunction,
    private val profileRemoteUseCase: ProfileRemoteUseCase,
) : LocationViewModelBase(bitmapToUriFunction) {
    val staticContent = MutableLiveData<ResultState<StaticContent>>()
    var temperatureStation = MutableLiveData<IsohyetIsothermStation>()
    var loaded = false

    init {
        // With no location or no nearest station, temperatureStation keeps no value at all instead
        // of being set to null.
        if (location?.nearestTemperatureStation != null) {
            temperatureStation.value = location.nearestTemperatureStation
        }
        locations.value = location
        loadFeature(AlertType.TEMPERATURE.id, feature, actionHandler)
        // Whatever ResultState the callback receives, success or failure, is posted unchanged to
        // staticContent.
        profileRemoteUseCase.execute(viewModelScope, UseCase.None()) {
            @Suppress("UNCHECKED_CAST")
            staticContent.value = it as ResultState<StaticContent>?
            Unit
        }
    }
}
