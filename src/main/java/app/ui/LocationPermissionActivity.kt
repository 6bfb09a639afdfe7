/*
 * Shows a location permission prompt each time the activity resumes and closes once every needed
 * permission is held. Allow opens the app's settings page when background location is still
 * missing, and otherwise asks for the missing permissions directly. Both paths check the
 * permissions again on return and finish only if none remain unavailable. Skip finishes at once.
 */
package app.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts

internal class LocationPermissionActivity : BaseActivity<ActivityPermissionFragment2Binding>() {

    /**
     * Registered as a field so the launcher exists before the activity starts; on return from
     * settings the activity stays open if any needed permission is still missing.
     */
    private val permissionResultHandler = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (getUnavailablePermissions(this, getAllNeededPermissions()).isEmpty()) finish()
    }

    override fun getTitleResId() = 0

    override fun getViewBinding(inflater: LayoutInflater)
            = ActivityPermissionFragment2Binding.inflate(inflater)

    override fun onResume() {
        super.onResume()
        // A fresh prompt is shown on every resume, including the return from settings or from the
        // permission dialog.
        LocationPermissionFragment2(
            onAllow = {
                val allPermissions = getAllNeededPermissions()
                val unavailablePermissions = getUnavailablePermissions(this, allPermissions)

                // Open the app settings when background location is still missing,
                // otherwise request the missing permissions
                if (unavailablePermissions.indexOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION) >= 0) {
                    val appPermSettingIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                    }

                    permissionResultHandler.launch(appPermSettingIntent)
                } else {
                    requestPermissions(unavailablePermissions, 0)
                }
            },
            onSkip = { finish() })
            .show(supportFragmentManager, LocationPermissionFragment2::class.java.simpleName)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Code 0 matches the request above. Only the permissions named in this result are checked
        // again, and an empty array leaves the activity open.
        if (requestCode == 0 && permissions.isNotEmpty() &&
            getUnavailablePermissions(this, permissions).isEmpty()
        ) finish()
    }

}
