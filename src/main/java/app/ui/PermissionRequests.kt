package app.ui

/**
 * The permission steps of [BaseBindingFragment] under the names the home screen calls them by:
 * asking for permissions, and reading the device location when a location permission is held.
 */
object PermissionRequests {
    /** Asks for [permissions]; [onResult] learns whether any was granted. */
    @JvmStatic
    fun requestPermissions(fragment: BaseBindingFragment<*>, permissions: Array<String>, onResult: (Boolean) -> Unit) =
        fragment.requestPermissionsFallback(permissions, onResult)

    /**
     * Passes the device location to the fragment's onLocationChanged; without a location permission
     * [onPermissionMissing] runs instead. [defaults] is the mask of left-out arguments (2: no follow-up step).
     */
    @JvmStatic
    fun checkPermissions(fragment: BaseBindingFragment<*>, onPermissionMissing: () -> Unit, defaults: Int) =
        fragment.requestCurrentLocation(onPermissionMissing, null)
}
