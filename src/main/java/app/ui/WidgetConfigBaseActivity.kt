package app.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding

/**
 * A home-screen widget's configuration screen: its pages are in the nav host [navHostId]. On
 * [confirm], a widget that follows the device's location ([needsLocation]) first gets the location
 * permissions (the app's settings page for background location), then [onConfirmed] runs; the same
 * flow as [LocationPermissionFragment].
 */
abstract class WidgetConfigBaseActivity<B : ViewBinding> : AppCompatActivity() {

    lateinit var binding: B

    abstract fun navHostId(): Int

    abstract fun needsLocation(): Boolean

    abstract fun inflateBinding(inflater: LayoutInflater): B

    abstract fun onConfirmed()

    /** Registered at construction, because registering after the activity starts throws. */
    private val startPermissionSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (getUnavailablePermissions(this, getAllNeededPermissions()).isEmpty()) {
            onConfirmed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
    }

    override fun onSupportNavigateUp(): Boolean =
        Navigation.findNavController(this, navHostId()).navigateUp() || super.onSupportNavigateUp()

    fun confirm() {
        val missing = getUnavailablePermissions(this, getAllNeededPermissions())
        if (!needsLocation() || missing.isEmpty()) {
            onConfirmed()
        } else if (missing.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            startPermissionSettingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", packageName, null)
            })
        } else {
            requestPermissions(missing, 0)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0 && permissions.isNotEmpty() && getUnavailablePermissions(this, permissions).isEmpty()) {
            onConfirmed()
        }
    }
}
