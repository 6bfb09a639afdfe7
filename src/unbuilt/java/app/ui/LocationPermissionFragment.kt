/*
 * Holds back a subclass's setup until location permissions are granted, when the subclass asks for
 * that check. checkPermissions either runs create at once or shows a dialog fragment, handing it a
 * launcher that requests whatever is missing. Both result paths check the missing set again and
 * call create only when it is empty.
 */
package app.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding

abstract class LocationPermissionFragment<Binding : ViewBinding> : BaseBindingFragment<Binding>() {
    protected abstract fun create()

    /**
     * Whether the required permissions have to be checked before [create] runs.
     */
    abstract fun requiresBackgroundLocation(): Boolean

    fun checkPermissions() {
        if (!requiresBackgroundLocation()) {
            create()
            return
        }
        val permissions = PermissionUtil.missing(this, requiredPermissions)
        if (permissions.isEmpty()) {
            create()
        } else {
            val launcher: () -> Unit = {
                if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    startPermissionSettingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).run {
                        data = Uri.fromParts("package", requireContext().packageName, null)
                        this
                    })
                } else {
                    requestPermissions(permissions, 0)
                }
            }
            val fragment = LocationPermissionFragment2(launcher)
            fragment.show(parentFragmentManager, LocationPermissionFragment2::class.java.simpleName)
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val startPermissionSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (PermissionUtil.missing(this, requiredPermissions).isEmpty()) {
            create()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 0 matches the runtime request above. Only the permissions in this result
        // are checked again, not the full required set.
        if (requestCode == 0 && PermissionUtil.missing(this, permissions).isEmpty()) {
            create()
        }
    }
}
