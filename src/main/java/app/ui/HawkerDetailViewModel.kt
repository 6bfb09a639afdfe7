/*
 * Holds the state for a hawker centre's detail screen. Construction stores the given centre and
 * fetches the hawker source, and its arrival triggers loading of the nearest centres into
 * nearbyCentres. Follow changes come back through setFollowing, and photo URIs leave as one-shot
 * events on photoUri.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.HawkerSource

class HawkerDetailViewModel(
    private val nearestLoader: NearestHawkerCentresLoader,
    fetcher: HawkerCentreFetcher,
    internal val actionRequest: ActionRequestFunction,
    internal val requestHandler: RequestHandler,
    internal val bitmapToUri: BitmapToUriFunction,
    internal val preferences: ProfilePreferences,
    hawker: HawkerCentre,
    internal val localStore: Boolean
) : MapStateHolder() {

    internal val hawkerCentre = LiveValue<HawkerCentre>()
    private val sourceResult = LiveValue<ResultState<HawkerSource>>()
    internal val nearbyCentres = LiveValue<List<HawkerCentre>>()
    internal val photoUri = SingleLiveEvent<Uri>()

    init {
        hawkerCentre.value = hawker
        // Both fetch parameters are null; the callback stores every result it receives, success or
        // not, before asking for nearby centres.
        fetcher.execute(viewModelScope, HawkerCentreFetcher.HawkerFetchParams(null, null)) { address ->
            sourceResult.value = address
            fetchNearestCentres()
        }
    }

    private fun fetchNearestCentres() {
        // Returns without loading anything when the stored result carries no data, so
        // nearbyCentres keeps its earlier value.
        val source = sourceResult.value?.data ?: return
        // Without a coordinate for the centre, search around a fixed default position.
        val center = hawkerCentre.value?.coordinate?.toLatLng()
            ?: LatLng(
                EncodedValues.decode(arrayOf<Any?>(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
                EncodedValues.decode(arrayOf<Any?>(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double
            )
        nearestLoader.execute(
            viewModelScope,
            NearestHawkerCentresLoader.Params(source, center, hawkerCentre.value?.id)
        ) { nearbyCentres.value = it }
    }

    internal fun setFollowing(following: Boolean) {
        // The flag is changed on the held object itself, and the next line stores that same object
        // again so the update goes through the value's setter.
        hawkerCentre.value?.following = following
        hawkerCentre.value = hawkerCentre.value
    }

}
