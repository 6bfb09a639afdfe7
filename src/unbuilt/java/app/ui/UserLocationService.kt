package app.ui

/**
 * Each request uses the inherited accessToken and is wrapped in safeCall.
 */
class UserLocationService(
        config: ApiConfig,
        prefs: ProfilePreferences,
        tokenSigner: TokenSigner,
        private val neaApi: NeaApi
) : BearerAuthInterceptor(config, prefs, tokenSigner) {
    suspend fun fetchLocation(locationId: String, location: MapLocation) = safeCall {
        neaApi.fetchLocation(accessToken, locationId, location)
    }

    suspend fun saveLocation(locationId: String, name: String) = safeCall {
        neaApi.saveLocation(accessToken, locationId, name)
    }

    suspend fun updateFeature(locationId: String, name: String, config: FeatureConfig) = safeCall {
        neaApi.updateFeature(accessToken, locationId, name, config)
    }
}
