package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.net.Uri
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import sg.gov.brametro.R
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.DataSourceAlert
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.SuggestionDetails
import java.lang.ref.WeakReference

@AndroidEntryPoint
class HomeFragment : MapFragment(), MessageCallback, SuggestionListener, MapCallback {

    private val overlayMode by viewModels<HomeViewModel>()
    
    
    private var windowCallback: LocationMapFragment? = null

    // Hides the subtitle again after it has been shown for a while
    private var hideViewRunnable: HideViewRunnable? = null

    companion object

    /**
     * Holds the view weakly so the pending delayed post does not keep it alive. If the view is
     * gone, run does nothing.
     */
    class HideViewRunnable(view: View) : Runnable {
        private val viewRef = WeakReference(view)

        override fun run() {
            viewRef.get()?.visibility = View.GONE
        }
    }

    /**
     * Holds the fragment weakly. If the fragment has been collected, run does nothing.
     */
    class ProgressRunnable(fragment: HomeFragment) : Runnable {
        private val fragmentRef = WeakReference(fragment)

        override fun run() {
            fragmentRef.get()?.runScheduledUpdate()
        }
    }

    

    private fun trackLocationSearch() {
        val searchLocation =
            overlayMode.selectedLocation.value?.data ?: return
        if (overlayMode.mapMode.value == Region.Singapore) {
            EventTracker.trackEvent(EventTracker.Event.L1_SEARCH_LOCATION)
        } else if (overlayMode.mapMode.value == Region.Local) {
            EventTracker.trackEvent(EventTracker.Event.L2_SEARCH_A_LOCATION)
        }

        val navController = NavHostFragment.findNavController(this)
        // When the map mode is unset, the Singapore level is used. The camera point is null if no
        // map is attached.
        val level = (overlayMode.mapMode.value ?: Region.Singapore).level
        val cameraTarget = windowCallback?.map?.cameraPosition?.target
        navController.navigateSafe(
            HomeFragmentDirections.actionToLocation(
                searchLocation,
                level,
                cameraTarget?.let { Point.fromLatLng(it) },
            )
        )
    }

    private fun trackBackPress() {
        overlayMode.updateMapMode(Region.Singapore, false)
        EventTracker.trackEvent(EventTracker.Event.L2_BACK_BUTTON)
    }

    private fun trackMenuOpen() {
        binding.drawer.openDrawer(GravityCompat.END, true)
        if (overlayMode.mapMode.value == Region.Singapore) {
            EventTracker.trackEvent(EventTracker.Event.L1_MENU)
        } else {
            EventTracker.trackEvent(EventTracker.Event.L2_MENU)
        }
    }

    private fun toggleBottomPanel() {
        // The activated state mirrors whether autoCycler is running, so each tap flips both
        // together.
        if (panelViews.toggle.isActivated) {
            autoCycler?.stop()
            panelViews.toggle.isActivated = false
        } else {
            autoCycler?.start()
            panelViews.toggle.isActivated = true
        }
    }

    

    private fun bindSubtitle(data: ResultState<*>) {
        if (data is ResultState.Loading) {
            binding.noticeView.visibility = View.GONE
            // Cancels the earlier hide timer so it cannot hide this newer subtitle early.
            if (hideViewRunnable != null) {
                binding.subtitleView.removeCallbacks(hideViewRunnable)
            }
            binding.subtitleView.text = getString(2131951982,
                (data.data as SuggestionDetails?)?.title)
            binding.subtitleView.visibility = View.VISIBLE
            hideViewRunnable = HideViewRunnable(binding.subtitleView)
            // Hides the subtitle after 5 seconds unless another Loading state reschedules it
            // first.
            binding.subtitleView.postDelayed(hideViewRunnable, 5_000)
            loader.value.startLoading()
        } else if (data is ResultState.Error) {
            binding.noticeView.visibility = View.GONE
            showError(data.error, null)
        } else if (data is ResultState.Empty) {
            binding.noticeView.visibility = View.VISIBLE
        } else {
            binding.noticeView.visibility = View.GONE
        }
    }

    private fun navigateToPage() {
        val navController = NavHostFragment.findNavController(this)
        val directions = HomeFragmentDirections.actionToPage(2)
        navController.navigate(directions.actionId, directions.arguments, null, null)
    }

    private fun applySettings(data: ResultState<*>?) {
        // Null data leaves the current settings unchanged.
        val settings = data?.data as AppSettings? ?: return
        binding.settingsView.setAppSettings(settings)
    }

    

    /**
     * Without an "lvl" parameter the map mode is left alone and the alerts screen opens instead.
     * Any "lid" that is not found (index -1) or is already selected is ignored.
     */
    private fun handleDeepLink(uri: Uri?) {
        if (uri == null) return

        // Cleared before the URI is read, so it is reset even when the link holds no usable
        // parameters.
        loader.value.alertsView.value = null

        val level = uri.getQueryParameter("lvl")?.toIntOrNull()
        val name = uri.lastPathSegment
        val sourceId = uri.getQueryParameter("lid")

        var mapChanged = false

        name?.let {
            overlayMode.selectedName = it
            mapChanged = true
        }

        sourceId?.let {
            val index = overlayMode.indexOf(it)
            if (index != -1 && index != overlayMode.selectedIndex) {
                overlayMode.selectedIndex = index
                mapChanged = true
            }
        }

        // mapChanged is true when a name was given or the selected index moved.
        level?.run {
            overlayMode.updateMapMode(Region.fromLevel(this), mapChanged)
        } ?: run {
            NavHostFragment.findNavController(this@HomeFragment)
                .navigate(R.id.action_homeFragment_to_alertsFragment,
                    loader.value.alertsBundle, null, null)
        }
    }

    

    private fun showExpiredSourceDialog(event: ResultState<*>?) {
        if (event == null) return
        val source = event.data as DataSourceAlert? ?: return
        // The id is saved before showing, so each source's dialog appears once, even if an earlier
        // copy is still open.
        if (overlayMode.preferences.expiredSourceId != source.id) {
            AppLogger.debug("Show Expired source dialog $event")
            overlayMode.preferences.expiredSourceId = source.id
            val dialog = AlertDialogFragment(source.title, source.message)
            val fragmentManager = Keep()
            val tag = AlertDialogFragment::class.java.simpleName
            // Avoid stacking a second copy of the dialog
            if (fragmentManager.findFragmentByTag(tag) == null) {
                dialog.show(fragmentManager, tag)
            }
        }
    }

    

    /**
     * The content height is only valid after layout. If a layout is pending, positioning waits for
     * the next pass.
     */
    private fun positionWhenLaidOut(position: Int) {
        val contentView = binding.contentView

        if (contentView.isLaidOut && !contentView.isLayoutRequested) {
             mapView?.setPosition(position, contentView.height,
                mapPadding())
        } else contentView.doOnNextLayout {
            mapView?.setPosition(position, contentView.height,
                mapPadding())
        }
    }

    private fun updatePositionWhenLaidOut(position: Int) {
        val contentView = binding.contentView

        if (contentView.isLaidOut && !contentView.isLayoutRequested) {
            mapView?.updatePosition(position, contentView.height,
                mapPadding())
        } else contentView.doOnNextLayout {
            mapView?.updatePosition(position, contentView.height,
                mapPadding())
        }
    }

}
