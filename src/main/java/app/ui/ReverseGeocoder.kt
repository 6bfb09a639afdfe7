/*
 * Turns a Point into a OneMapAddress by asking the geocoding API first. If that gives no usable
 * entry, it falls back to the platform address lookup. Only the first API entry or the first
 * Address is used. When the API entry's address text is empty, formatAddress rebuilds it from the
 * building, block and road.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import android.location.Address
import sg.gov.brametro.entity.GeocodeInfo
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.Point

class ReverseGeocoder(private val service: OneMapGeocoder) : UseCase<Point, ResultState<OneMapAddress>>() {

    suspend fun reverseGeocode(point: Point): ResultState<OneMapAddress> {
        when (val reverseGeocodeApi = service.reverseGeocode(point.lat, point.lng)) {
            is ResultState.Success -> {
                // A Success with null data or an empty geocodeInfo list is treated like a failure
                // and falls through to the lookup below.
                if (reverseGeocodeApi.data?.geocodeInfo?.isNotEmpty() == true) {
                    reverseGeocodeApi.data!!.geocodeInfo[0].let {
                        // Coordinates that are null or not numeric are replaced by the requested
                        // point's values.
                        val newAddress = OneMapAddress(
                            address = formatAddress(it),
                            blkNo = it.block,
                            latitude = it.latitude?.toDoubleOrNull() ?: point.lat,
                            longitude = it.longitude?.toDoubleOrNull() ?: point.lng,
                            building = it.buildingName,
                            postalCode = it.postalCode,
                            roadName = it.road
                        )
                        return ResultState.Success(newAddress)
                    }
                }
            }
            else -> {
                // otherwise fall back to the address lookup below
            }
        }
        // Reached for any non-Success API result and for a Success with no entries.
        val addressList: List<Address> = service.findAddresses(point.lat, point.lng)
        // Only the first address is used, and an empty list yields Failure(NotFound).
        // Missing fields become "", and the coordinates are the requested point.
        return addressList.firstOrNull()?.let {
                ResultState.Success(
                    OneMapAddress(
                        address = it.getAddressLine(0) ?: "",
                        blkNo = it.subThoroughfare ?: "",
                        latitude = point.lat,
                        longitude = point.lng,
                        building = "",
                        postalCode = it.postalCode ?: "",
                        roadName = it.thoroughfare ?: ""
                    )
                )
            } ?: ResultState.Failure(
                Failure.NotFound
            )
    }

    private fun formatAddress(geocodeInfo: GeocodeInfo): String {
        val address =
            if (geocodeInfo.address.isEmpty()) {
                // Non-blank building, block and road are joined by spaces in that order, so a
                // blank building, block 12 and road Main St give 12 Main St; each part is added
                // untrimmed.
                val builder = mutableListOf<String>()
                if (cleanText(geocodeInfo.buildingName).isNotEmpty()) builder.add(geocodeInfo.buildingName)
                if (cleanText(geocodeInfo.block).isNotEmpty()) builder.add(geocodeInfo.block)
                if (cleanText(geocodeInfo.road).isNotEmpty()) builder.add(geocodeInfo.road)
                builder.joinToString(" ")
            } else {
                geocodeInfo.address
            }
        return address
    }

    /** [text] without the spaces around it. */
    private fun cleanText(text: String): String = text.trim()

    /**
     * UseCase callers take the same API-then-fallback path as direct callers of reverseGeocode.
     */
    override suspend fun execute(params: Point): ResultState<OneMapAddress> = reverseGeocode(params)
}
