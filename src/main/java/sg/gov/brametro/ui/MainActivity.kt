/*
 * Turns launch and new intents, permission answers and resumes into values on a shared
 * StartupViewModel, and answers BindingActivity's error hooks with modal dialogs. A link is read
 * in onCreate only on a fresh start, and in onNewIntent every time. DeepLinkRunnable publishes the
 * link to deepLinkUri and, for links after launch, pops the back stack to home. Location access is
 * re-read on every resume and after each answer to this activity's own permission request.
 */
package sg.gov.brametro.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.BindingActivity
import app.ui.CallbackDialogClickListener
import app.ui.CallbackRetryClickListener
import app.ui.DialogClickListener
import app.ui.ExitDialogClickListener
import app.ui.IntentUtils
import app.ui.KeyboardUtil
import app.ui.RetryDialogClickListener
import app.ui.ScreenTrackingListener
import app.ui.SimpleViewHolder
import app.ui.StartupViewModel
import app.ui.refresh
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R

/**
 * The app's single activity. It hosts the navigation graph (which starts at the splash screen),
 * hands the links it is opened with (mfma://features/..., mfmadetails://...) to the screens through
 * [StartupViewModel.deepLinkUri], asks for location access for the screens, and shows the app-wide
 * dialogs that [BindingActivity]'s hooks stand for.
 */
class MainActivity : BindingActivity<SimpleViewHolder>() {
    /**
     * Obtained lazily from Koin on first access; internal so that DeepLinkRunnable can write
     * deepLinkUri into it.
     */
    internal val startupViewModel: StartupViewModel by viewModel()

    override fun createBinding(layoutInflater: LayoutInflater): SimpleViewHolder =
        SimpleViewHolder(layoutInflater.inflate(R.layout.activity_main, null, false))

    override fun getContainerId(): Int = R.id.navigationHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When navController is null, no screen tracking is added; otherwise each destination
        // change reaches the listener.
        navController?.addOnDestinationChangedListener(ScreenTrackingListener(this))
        startupViewModel.refresh()
        // savedInstanceState is non-null after a re-creation such as rotation, so the launch link
        // is published only once.
        if (savedInstanceState == null) {
            // Only intents carrying a data URI count as links. atLaunch is true here, so the back
            // stack is left as it is.
            intent?.data?.let { DeepLinkRunnable(this, it, intent.extras, true).run() }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onNewIntent does not replace getIntent, so the new link is read from the parameter.
        // atLaunch false makes the runnable pop back to home.
        intent.data?.let { DeepLinkRunnable(this, it, intent.extras, false).run() }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so a permission granted or revoked in system settings while
        // the app was in the background is picked up.
        startupViewModel.locationServiceEnabled.value = hasLocationAccess()
    }

    /** Asks for location access; the answer reaches the screens through locationServiceEnabled. */
    fun create() {
        // Fine and coarse location are asked for together under REQUEST_LOCATION, and the answer
        // comes back in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are left to the base class. For this one, the granted state is
        // re-read rather than taken from grantResults.
        if (requestCode == REQUEST_LOCATION) {
            startupViewModel.locationServiceEnabled.value = hasLocationAccess()
        }
    }

    /**
     * True when either permission is granted, so coarse-only access counts as location access.
     */
    private fun hasLocationAccess(): Boolean = LOCATION_PERMISSIONS.any {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onConnectionError(retry: Function0<Unit>?) {
        // Not cancelable: back and outside taps do not close it, so the user must choose retry or
        // exit.
        AlertDialog.Builder(this)
            .setTitle(R.string.generic_no_internet_title)
            .setMessage(R.string.generic_no_internet_description)
            .setPositiveButton(R.string.main_retry, CallbackRetryClickListener(retry))
            .setNegativeButton(R.string.main_exit, ExitDialogClickListener(this))
            .setCancelable(false)
            .show()
    }

    override fun onError(retry: Function0<Unit>?) {
        // Cancelable, and the OK button has no listener, so OK only closes the dialog and retry is
        // not called.
        AlertDialog.Builder(this)
            .setMessage(R.string.generic_unable_to_proceed)
            .setPositiveButton(R.string.main_retry, CallbackRetryClickListener(retry))
            .setNegativeButton(R.string.generic_ok, null)
            .show()
    }

    override fun onMaintenance() {
        // Unlike the connection dialog, retry here gets no passed function; its listener is built
        // from the activity itself.
        AlertDialog.Builder(this)
            .setTitle(R.string.main_maintenance_title)
            .setMessage(R.string.main_maintenance_message)
            .setPositiveButton(R.string.main_retry, RetryDialogClickListener(this))
            .setNegativeButton(R.string.main_exit, ExitDialogClickListener(this))
            .setCancelable(false)
            .show()
    }

    override fun onUpdateRequired(): Boolean {
        // A single button and no cancel, so leaving the dialog is possible only through the store
        // button.
        AlertDialog.Builder(this)
            .setTitle(R.string.main_update_title)
            .setMessage(R.string.main_update_message)
            .setPositiveButton(R.string.main_update, DialogClickListener(this))
            .setCancelable(false)
            .show()
        return true
    }

    override fun showMessage(title: String?, message: String, onDismiss: Function0<Unit>?) {
        // A null title shows no title bar. onDismiss is handed only to the OK button, so closing
        // by back or an outside tap does not pass through that listener.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.generic_ok, CallbackDialogClickListener(onDismiss))
            .show()
    }

    override fun onSignOut() {
        // Exit is the only button, and the dialog cannot be cancelled.
        AlertDialog.Builder(this)
            .setMessage(R.string.main_signed_out)
            .setPositiveButton(R.string.main_exit, ExitDialogClickListener(this))
            .setCancelable(false)
            .show()
    }

    /**
     * Opens a link: the home screen routes it (StartupViewModel.deepLinkUri). Opened from inside the
     * app (not at launch), the screens above home are closed first so that home shows it.
     */
    class DeepLinkRunnable(
        private val activity: MainActivity,
        private val uri: Uri,
        @Suppress("unused") private val extras: Bundle?,
        private val atLaunch: Boolean,
    ) : Runnable {
        override fun run() {
            activity.startupViewModel.deepLinkUri.value = uri
            if (!atLaunch) {
                // inclusive false keeps homeFragment itself. If home is not on the back stack,
                // popBackStack returns false and nothing is popped.
                activity.navController?.popBackStack(R.id.homeFragment, false)
            }
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell this request's answer from others.
         */
        private const val REQUEST_LOCATION = 1
        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

        /** Maintenance dialog: tries again by starting the activity over. */
        @JvmStatic
        fun onRetryDialogClick(activity: MainActivity) = activity.recreate()

        @JvmStatic
        fun onExitDialogClick(activity: MainActivity) = activity.finishAndRemoveTask()

        /** Update dialog: opens the app store. */
        @JvmStatic
        fun onDialogClick(activity: MainActivity) = activity.startActivity(IntentUtils.createMarketIntent())

        @JvmStatic
        fun onCallbackDialogClick(callback: Function0<Unit>?) {
            callback?.invoke()
        }

        @JvmStatic
        fun onCallbackRetryClick(callback: Function0<Unit>?) {
            callback?.invoke()
        }

        /** A new screen: the keyboard of the last one is put away. */
        @JvmStatic
        fun onScreenEvent(activity: MainActivity, controller: NavController, destination: NavDestination) {
            KeyboardUtil.hideSoftInput(activity, KeyboardUtil.getContentView(activity))
        }
    }
}
