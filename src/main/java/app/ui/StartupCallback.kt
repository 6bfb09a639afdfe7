package app.ui

import androidx.appcompat.app.AlertDialog
import java.lang.ref.WeakReference
import sg.gov.brametro.R

/**
 * The splash screen's side of the device-integrity check: when the two values differ the device
 * is not trusted, the user is told and the app closes; otherwise the profile bootstrap starts.
 */
class StartupCallback(fragment: SplashFragment) : StartupCheck.Callback {
    private val fragmentRef = WeakReference(fragment)

    override fun onResult(requestCode: Int, result: Int) {
        val fragment = fragmentRef.get() ?: return
        fragment.activity?.runOnUiThread {
            if (requestCode != result) {
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.splash_device_not_secure)
                    .setPositiveButton(R.string.generic_ok, null)
                    .setOnDismissListener { SplashFragment.exitActivity(fragment) }
                    .show()
            } else {
                SplashFragment.viewModelOf(fragment).loadProfile()
            }
        }
    }
}
