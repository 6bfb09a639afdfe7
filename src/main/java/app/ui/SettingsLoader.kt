package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.FeatureResponse
import kotlin.coroutines.EmptyCoroutineContext

class SettingsLoader(
    private val appRepository: AppRepository,
    private val locationFeatureService: FeatureRepository,
) : UseCase<UseCase.None, SettingsLoader.Out>() {
    /**
     * Both loads start together, and the result waits for both; if either throws, coroutineScope
     * cancels the other and rethrows.
     */
    override suspend fun execute(params: UseCase.None): Out = coroutineScope {
        val appSettings =
            async(EmptyCoroutineContext, CoroutineStart.DEFAULT) { loadAppSettings() }
        val featureResponse =
            async(EmptyCoroutineContext, CoroutineStart.DEFAULT) { loadFeatures() }
        Out(appSettings.await(), featureResponse.await())
    }

    // Loads the settings and copies the values present into ValueDispatch.
    private suspend fun loadAppSettings(): ResultState<AppSettings?> {
        // ValueDispatch is only written on a Success; any other outcome leaves earlier values in
        // place.
        val appSettings = appRepository.SettingsFetcher().fetch()
        if (appSettings is ResultState.Success) {
            // Each region is copied only when present, so a missing region keeps its previous
            // ValueDispatch coordinates.
            appSettings.data?.areasCoordinate?.let { coordinate ->
                coordinate.central?.let {
                    ValueDispatch.setCentralLatitude(it.lat)
                    ValueDispatch.setCentralLongitude(it.lng)
                }
                coordinate.east?.let {
                    ValueDispatch.setEastLatitude(it.lat)
                    ValueDispatch.setEastLongitude(it.lng)
                }
                coordinate.north?.let {
                    ValueDispatch.setNorthLatitude(it.lat)
                    ValueDispatch.setNorthLongitude(it.lng)
                }
                coordinate.west?.let {
                    ValueDispatch.setWestLatitude(it.lat)
                    ValueDispatch.setWestLongitude(it.lng)
                }
                coordinate.south?.let {
                    ValueDispatch.setSouthLatitude(it.lat)
                    ValueDispatch.setSouthLongitude(it.lng)
                }
            }
            // Ranges are given in km and stored in metres.
            appSettings.data?.lightningMonitorRangeExtended?.let {
                // For example, 10 becomes 10000.0.
                ValueDispatch.setOuterRadius(it.toDouble() * 1000.0)
            }
            appSettings.data?.lightningMonitoringRange?.let {
                ValueDispatch.setInnerRadius(it.toDouble() * 1000.0)
            }
            if (appSettings.data?.deviceTrackingIntervalMin != null) {
                ValueDispatch
            }
            if (appSettings.data?.deviceTrackingThresholdKm != null) {
                ValueDispatch
            }
            // Delay is given in seconds and stored in milliseconds.
            appSettings.data?.locationRequestDelay?.let {
                // For example, 3 becomes 3000.
                ValueDispatch.setWindowMs(it.toLong() * 1000L)
            }
            appSettings.data?.maxLocations?.let {
                ValueDispatch.setLimit(it.toInt())
            }
            appSettings.data?.features?.let {
                ValueDispatch.setEnabled(it.onboarding)
            }
        }
        // The outcome is returned unchanged, so callers see failures even though ValueDispatch was
        // skipped.
        return appSettings
    }

    private suspend fun loadFeatures(): ResultState<FeatureResponse?> {
        return locationFeatureService.getFeatures()
    }

    /**
     * Each outcome can succeed or fail on its own.
     */
    data class Out(
        val appSettings: ResultState<AppSettings?>,
        val featureResponse: ResultState<FeatureResponse?>
    )
}
