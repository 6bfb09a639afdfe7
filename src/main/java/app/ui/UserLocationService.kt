package app.ui

/**
 * Each request uses the inherited authorization header and is wrapped in runSafely. The first
 * argument of each call is the profile the location belongs to.
 */
class UserLocationService(
        config: Comments,
        prefs: ProfilePreferences,
        tokenSigner: TokenSigner,
        private val neaApi: NeaApi
) : BearerAuthInterceptor(config, prefs, tokenSigner) {
    suspend fun fetchLocation(profileId: String, location: MapLocation) = runSafely {
        neaApi.addLocation(authorizationHeader(), profileId, location)
    }

    suspend fun saveLocation(profileId: String, locationId: String) = runSafely {
        neaApi.deleteLocation(authorizationHeader(), profileId, locationId)
    }

    suspend fun updateFeature(profileId: String, locationId: String, config: FeatureConfig) = runSafely {
        neaApi.toggleFeatures(authorizationHeader(), profileId, locationId, config)
    }

}
