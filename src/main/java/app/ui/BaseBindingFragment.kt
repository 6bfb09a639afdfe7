package app.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import sg.gov.brametro.R

/**
 * Base of the app's screens: inflates the screen's view binding, keeps it while the view exists,
 * fits the toolbar and the content to the system bars, and shows errors and messages.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    /** The screen's binding; only valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding of $this used outside its view's lifetime")

    /** Inflates the screen's binding. */
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): VB

    /** The view that gets the status bar's height as top padding, if any. */
    open fun toolbarView(): View? = null

    /** The view that gets the navigation bar's height as bottom padding, if any. */
    open fun contentView(): View? = null

    /** Whether a host that steps through pages may go back from this page. */
    open fun isBackEnabled(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = toolbarView()
        val content = contentView()
        if (toolbar == null && content == null) return
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            toolbar?.updatePadding(top = bars.top)
            content?.updatePadding(bottom = bars.bottom)
            insets
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val navHost = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<NavHostFragment>().firstOrNull()
        observeNavigationResults(navHost?.navController?.currentBackStackEntry?.savedStateHandle)
    }

    /** Reads what the screens this one opened handed back (see [consumeResult]); the default reads nothing. */
    open fun observeNavigationResults(savedStateHandle: SavedStateHandle?) {
    }

    /** Runs [onResult] once with the value handed back under [key], then forgets it. */
    fun <T> SavedStateHandle.consumeResult(key: String, onResult: (T) -> Unit) {
        val handle = this
        getLiveData<T>(key).observe(viewLifecycleOwner) { value ->
            if (value != null) {
                handle.remove<T>(key)
                onResult(value)
            }
        }
    }

    /** Runs [onBack] instead of going back when the system back is pressed while this screen is shown. */
    fun addBackPressHandler(onBack: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }
    }

    /** Hands an app-wide event to the activity, which shows the matching dialog or screen. */
    fun handleUiEvent(event: UiEvent?) {
        val host = activity as? BindingActivity<*> ?: return
        if (event != null) BindingActivity.`dispatch$default`(host, event, null, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The toolbar's navigation button goes back, or runs [onNavigationClick] (given no follow-up
     * action) when the screen has to do something first, such as saving.
     */
    fun setupToolbar(toolbar: Toolbar, onNavigationClick: (((() -> Unit)?) -> Unit)? = null) {
        // The toolbar is the activity's action bar, so it carries the screen's options menu; it keeps
        // its own title (a toolbar without one would show the app's name).
        val title = toolbar.title
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        toolbar.title = title
        toolbar.setNavigationOnClickListener {
            if (onNavigationClick != null) {
                onNavigationClick(null)
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /** Adds the status bar's height to [view]'s top margin. */
    fun setTopMargin(view: View) {
        val margin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = margin + top }
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * Leaves this page: a wizard host shows its next page; otherwise the screen or host below it
     * shows what comes next.
     */
    fun navigateNext() {
        val wizard = parentFragment as? WizardDialogFragment
        if (wizard != null) wizard.next() else parentFragmentManager.popBackStack()
    }

    /**
     * Tells the user what went wrong: no connection, or the server's message; [onDismiss] runs
     * when the alert is closed.
     */
    fun showError(error: Failure?, onDismiss: (() -> Unit)? = null) {
        val title: String
        val message: String?
        when (error) {
            is Failure.NoConnection -> {
                title = getString(R.string.generic_no_internet_title)
                message = getString(R.string.generic_no_internet_description)
            }
            is Failure.BackendError -> {
                title = getString(R.string.generic_unable_to_proceed)
                message = error.message
            }
            else -> {
                title = getString(R.string.generic_unable_to_proceed)
                message = null
            }
        }
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.generic_ok, null)
            .setOnDismissListener { onDismiss?.invoke() }
            .show()
    }

    /** Gets the device's location after [requestLocation]; the default does nothing. */
    open fun onLocationChanged(location: Location) {
    }

    /** Asks for the device's location; see [requestCurrentLocation]. */
    fun requestLocation() {
        requestCurrentLocation({}, null)
    }

    /**
     * Passes the device's last known location, if it has one, to [onLocationChanged], then runs
     * [onDone]. Without a location permission only [onPermissionMissing] runs; with location off
     * or no fix yet, only [onDone].
     */
    fun requestCurrentLocation(onPermissionMissing: () -> Unit, onDone: (() -> Unit)?) {
        val context = context ?: return
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            onPermissionMissing()
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(manager)) {
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { onLocationChanged(it) }
        }
        onDone?.invoke()
    }

    private var permissionsResult: ((Boolean) -> Unit)? = null

    /** Asks the system for [permissions]; [onResult] learns whether any of them was granted. */
    fun requestPermissionsFallback(permissions: Array<String>, onResult: (Boolean) -> Unit) {
        permissionsResult = onResult
        @Suppress("DEPRECATION")
        requestPermissions(permissions, REQUEST_PERMISSIONS)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS) {
            permissionsResult?.invoke(grantResults.any { it == PackageManager.PERMISSION_GRANTED })
            permissionsResult = null
        }
    }

    companion object {
        private const val REQUEST_PERMISSIONS = 0x51

        /** Shows a plain alert with an OK button over [fragment]. */
        @JvmStatic
        fun showMessage(fragment: Fragment, title: String?, message: String?) {
            AlertDialog.Builder(fragment.requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.generic_ok, null)
                .show()
        }
    }
}
