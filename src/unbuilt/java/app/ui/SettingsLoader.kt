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

    // Loads the settings and copies the values present into AppConfig.
    private suspend fun loadAppSettings(): ResultState<AppSettings> {
        // AppConfig is only written on a Success; any other outcome leaves earlier values in
        // place.
        val appSettings = appRepository.getAppSettings()
        if (appSettings is ResultState.Success) {
            // Each region is copied only when present, so a missing region keeps its previous
            // AppConfig coordinates.
            appSettings.value?.areasCoordinate?.let { coordinate ->
                coordinate.central?.let {
                    AppConfig.centralLat = it.lat
                    AppConfig.centralLng = it.lng
                }
                coordinate.east?.let {
                    AppConfig.eastLat = it.lat
                    AppConfig.eastLng = it.lng
                }
                coordinate.north?.let {
                    AppConfig.northLat = it.lat
                    AppConfig.northLng = it.lng
                }
                coordinate.west?.let {
                    AppConfig.westLat = it.lat
                    AppConfig.westLng = it.lng
                }
                coordinate.south?.let {
                    AppConfig.southLat = it.lat
                    AppConfig.southLng = it.lng
                }
            }
            // Ranges are given in km and stored in metres.
            appSettings.value?.lightningMonitorRangeExtended?.let {
                // For example, 10 becomes 10000.0.
                AppConfig.lightningMonitorRangeExtended = it.toDouble() * 1000.0
            }
            appSettings.value?.lightningMonitoringRange?.let {
                AppConfig.lightningMonitoringRange = it.toDouble() * 1000.0
            }
            if (appSettings.value?.deviceTrackingIntervalMin != null) {
                AppConfig
            }
            if (appSettings.value?.deviceTrackingThresholdKm != null) {
                AppConfig
            }
            // Delay is given in seconds and stored in milliseconds.
            appSettings.value?.locationRequestDelay?.let {
                // For example, 3 becomes 3000.
                AppConfig.locationRequestDelay = it.toLong() * 1000L
            }
            appSettings.value?.maxLocations?.let {
                AppConfig.maxLocations = it.toInt()
            }
            appSettings.value?.features?.let {
                AppConfig.onboardingEnabled = it.onboarding
            }
        }
        // The outcome is returned unchanged, so callers see failures even though AppConfig was
        // skipped.
        return appSettings
    }

    private suspend fun loadFeatures(): ResultState<FeatureResponse> {
        return locationFeatureService.getFeatures()
    }

    /**
     * Each outcome can succeed or fail on its own.
     */
    data class Out(
        val appSettings: ResultState<AppSettings>,
        val featureResponse: ResultState<FeatureResponse>
    )
}
