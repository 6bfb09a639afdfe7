/*
 * Fetches the current data source alert from the repository and decides whether to hand it back to
 * the caller. A failed response, or one without data, is returned unchanged. An alert whose end
 * time has passed, or whose features do not overlap the caller's features, becomes a
 * Failure.NotExpired result. The caller's feature ids come from the features of every user
 * location plus each selected entry of l1Filters.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.DataSourceAlert
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.UserLocation

class DataSourceAlertCheck(private val sourceRepository: SourceRepository) :
    UseCase<DataSourceAlertCheck.Params, ResultState<DataSourceAlert>>() {

    data class Params(val userLocations: List<UserLocation>, val l1Filters: List<MapFilter>)

    override suspend fun execute(params: Params): ResultState<DataSourceAlert> = verify(params)

    suspend fun verify(params: Params): ResultState<DataSourceAlert> {
        val alertResponse: ResultState<DataSourceAlert> = sourceRepository.getMediaAlert()
        val failed = alertResponse is ResultState.Failure
        /**
         * Only a non-failure response that carries data is checked; anything else skips to the end
         * and is returned as it came.
         */
        if (!failed && alertResponse.data != null) {
            val alert = alertResponse.data as DataSourceAlert
            if (alert.endTime != null) {
                val endTime = alert.endTime!!
                // Both sides are epoch milliseconds: an endTime that parses to 1000 with the clock
                // at 2000 counts as past and fails. An alert with no endTime skips this check.
                if (DateTimeUtils.parseToMillis(endTime) < System.currentTimeMillis()) {
                    // No expired source - data is expired
                    val checks = ThrowableChecks
                    return ResultState.Failure(Failure.NotExpired)
                }
            }
            val featureIds = collectFeatureIds(params)
            val matched = matchesFeatures(alert, featureIds)
            if (matched) {
                // Has expired source
                val checks = ThrowableChecks
                return alertResponse
            }
            // No expired source - feature doesn't match
            val checks = ThrowableChecks
            return ResultState.Failure(Failure.NotExpired)
        }
        // No expired source
        val checks = ThrowableChecks
        return alertResponse
    }

    /**
     * Builds an ordered list with no duplicates: location features in the order met, then the ids
     * of selected filters not already present. Null feature lists and null filter ids are skipped.
     */
    private fun collectFeatureIds(params: Params): List<String> {
        val ids = mutableListOf<String>()
        params.userLocations.forEach { location ->
            val features = location.allFeatures
            if (features != null) {
                for (feature in features) {
                    if (!ids.contains(feature.id)) {
                        ids.add(feature.id)
                    }
                }
            }
        }
        params.l1Filters.forEach { filter ->
            val featureId = filter.featureId
            if (featureId != null && filter.isSelected && !ids.contains(featureId)) {
                ids.add(featureId)
            }
        }
        return ids
    }

    /**
     * A null alert never matches, and an alert with null or empty features matches any caller. An
     * entry equal to AlertType.RAIN_MOVEMENT.id matches even with no feature ids; otherwise one
     * entry must be in featureIds, so ["x"] against ["x", "y"] is true.
     */
    private fun matchesFeatures(alert: DataSourceAlert?, featureIds: List<String>): Boolean {
        if (alert == null) {
            return false
        }
        val features = alert.features
        if (features == null || features.isEmpty()) {
            return true
        }
        for (entry in features) {
            if (entry == AlertType.RAIN_MOVEMENT.id || featureIds.contains(entry)) {
                return true
            }
        }
        return false
    }
}
