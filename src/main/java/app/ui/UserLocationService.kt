package app.ui

/**
 * Each request uses the inherited authorization header and is wrapped in runSafely.
 */
class UserLocationService(
        config: Comments,
        prefs: ProfilePreferences,
        tokenSigner: TokenSigner,
        private val neaApi: NeaApi
) : BearerAuthInterceptor(config, prefs, tokenSigner) {
    suspend fun fetchLocation(locationId: String, location: MapLocation) = runSafely {
        neaApi.addLocation(authorizationHeader(), locationId, location)
    }

    suspend fun deleteLocation(locationId: String, name: String) = runSafely {
        neaApi.deleteLocation(authorizationHeader(), locationId, name)
    }

    suspend fun toggleFeatures(locationId: String, name: String, config: FeatureConfig) = runSafely {
        neaApi.toggleFeatures(authorizationHeader(), locationId, name, config)
    }
}
