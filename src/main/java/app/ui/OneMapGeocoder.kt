/*
 * Looks up addresses in two ways: remote OneMap calls through NeaApi, which carry the inherited
 * authorization header and come back wrapped by runSafely as ResultState, and the device Geocoder,
 * whose failures are logged and returned as empty lists. roadName combines both and tries the
 * remote reverse lookup first.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.location.Address
import android.location.Geocoder
import sg.gov.brametro.entity.OneMapRevGeocodeResp
import sg.gov.brametro.entity.OneMapSearchCitiesRsp
import sg.gov.brametro.entity.OneMapSearchResult
import sg.gov.brametro.entity.Point
import java.io.IOException

class OneMapGeocoder(
    environment: Comments,
    prefs: ProfilePreferences,
    signer: TokenSigner,
    private val api: NeaApi,
    private val geocoder: Geocoder
) : BearerAuthInterceptor(environment, prefs, signer) {
    suspend fun searchAddress(query: String): ResultState<OneMapSearchResult> =
        runSafely { api.searchOneMap(authorizationHeader(), query) }

    suspend fun reverseGeocode(latitude: Double, longitude: Double): ResultState<OneMapRevGeocodeResp> =
        runSafely { api.getRevGeocode(authorizationHeader(), "$latitude,$longitude") }

    fun findAddresses(latitude: Double, longitude: Double): List<Address> =
        try {
            // With maxResults of 1, the list holds at most one address, and a null result becomes
            // an empty list.
            geocoder.getFromLocation(latitude, longitude, 1) ?: mutableListOf()
        } catch (e: IOException) {
            AppLogger.logException(e)
            mutableListOf()
        } catch (e: IllegalArgumentException) {
            AppLogger.logException(e)
            mutableListOf()
        }

    fun findAddresses(query: String): List<Address> =
        try {
            // A null result or a failed lookup yields an empty list, the same as the coordinate
            // overload.
            geocoder.getFromLocationName(query, 1) ?: mutableListOf()
        } catch (e: IOException) {
            AppLogger.logException(e)
            mutableListOf()
        } catch (e: IllegalArgumentException) {
            AppLogger.logException(e)
            mutableListOf()
        }

    suspend fun searchCities(query: String): ResultState<OneMapSearchCitiesRsp> =
        runSafely { api.getCities(authorizationHeader(), query) }

    // Prefers the road from the remote lookup, then the device geocoder's first address line.
    suspend fun roadName(point: Point): String =
        reverseGeocode(point.lat, point.lng).data?.geocodeInfo?.firstOrNull()?.road
            ?: findAddresses(point.lat, point.lng).firstOrNull()
                ?.let { address -> address.getAddressLine(0) }.orEmpty()
}
