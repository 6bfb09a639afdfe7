/*
 * Runs the home screen: a pager of user locations, a tab bar, a menu and a map fragment, all
 * driven by a view model built from navigation arguments. When a page is selected, the map marker,
 * map camera, view-model page index and location details are updated from that page's location,
 * with behaviour that depends on the current region. Each data-source result starts a general-data
 * load and sets the progress bar. The two Runnable classes hold weak references, so posted work
 * does not keep a view or the fragment alive.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1
import app.ui.ayP
import app.ui.ayV
import app.ui.setHintEnabled
import app.ui.setPrecomputedText
import app.ui.setTextMetricsParamsCompat
import app.ui.setUnplayedColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import java.lang.ref.WeakReference

class HomeFragment : NewFSFragment(), MessageCallback, SuggestionListener, MapCallback {

    companion object

    private var locationAdapter: LocationPagerAdapter? = null
    private var hideViewTask: HideWriter? = null
    private var suggestionAdapter: SuggestionAdapter? = null
    private var mapFragment: HomeMapFragment? = null

    private val args: HomeFragmentArgs by navArgs()

    /**
     * The three navigation arguments go to the view-model factory in this order, so the arguments
     * must be readable the first time viewModel is used.
     */
    private val viewModel: HomeScreenViewModel by viewModel {
        parametersOf(args.openLocation, args.openFilter, args.openScreen)
    }

    /**
     * Throws if viewBinding is null, for example before the view exists, or if it holds a binding
     * of another type.
     */
    private val binding: PlayerBinding
        get() = viewBinding!! as PlayerBinding

    private val pageChangeListener = object : setHintEnabled.RemoteActionCompatParcelizer() {
        // Set only when the pager reports state 1 and cleared at the end of every write call, so
        // change-location events are tracked only for selections that follow a drag.
        private var userDragged = false
        // Lets exactly one settled scroll act as the initial selection, because no write call
        // comes for the starting page.
        private var awaitingFirstScroll = true

        override fun IconCompatParcelizer(state: Int) {
            // 1: the user started dragging the pager
            if (state == 1) {
                userDragged = true
            }
        }

        override fun RemoteActionCompatParcelizer(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            // The first settled scroll reports the initial page as selected
            if (awaitingFirstScroll && positionOffset == 0f && positionOffsetPixels == 0) {
                write(position)
                awaitingFirstScroll = false
            }
        }

        override fun write(position: Int) {
            AppLogger.debug("onPageSelected")
            // Page 0 never marks the user as having swiped; selecting page 2, for example, sets
            // the flag and updates pagination.
            if (position > 0) {
                viewModel.preferences.hasSwipedLocations = true
                updatePagination(position)
            }
            updateHeader()
            updateToolbar()
            viewModel.currentPage = position
            // getOrNull gives null when the list is missing or the position is past its end, which
            // leads to clearSelection below.
            val location = viewModel.userLocations.value?.getOrNull(position)
            if (location != null) {
                val marker = mapFragment?.findMarker(location.getId())
                mapFragment?.selectMarker(marker)
                // Local moves the map to the map view model's location at the same index, while
                // Singapore refocuses on the current location only when the lightning_activity
                // filter is selected.
                if (viewModel.region.value == Region.Local) {
                    mapFragment?.let { map ->
                        val pageLocation = map.mapViewModel.locationAt(position)
                        if (pageLocation != null) {
                            map.moveToLocation(pageLocation)
                            map.mapViewModel.locationChanged.value = true
                        }
                    }
                    updateForecastExpanded(viewModel.forecastExpanded.value)
                    if (userDragged) {
                        EventTracker.track(EventTracker.Event.L2_CHANGE_LOCATION)
                    }
                } else if (viewModel.region.value == Region.Singapore) {
                    val lightning = HomeViewModel
                        .selectedFilters(viewModel.mapFilters.value)
                        ?.firstOrNull { it.getFilterId() == "lightning_activity" }
                    if (lightning != null) {
                        viewModel.currentLocation()?.let { current ->
                            mapFragment?.focusLocation(current, Region.Singapore)
                        }
                    }
                    if (userDragged) {
                        EventTracker.track(EventTracker.Event.L1_CHANGE_LOCATION)
                    }
                }
                showLocationDetails(location)
            } else {
                mapFragment?.clearSelection()
            }
            // Reset after every selection so that later programmatic page changes are not counted
            // as drags.
            userDragged = false
        }
    }

    private val tabListener = object : HomeTabBar.TabListener() {
        override fun onTabSelected(position: Int) {
            // tabSelection is read once into a local, so the null check still holds for the two
            // uses after it.
            val selection = tabSelection
            if (selection != null) {
                selection.position = position
                selection.listener?.onPositionChanged(position)
            }
        }
    }

    private val menuListener = object : TooltipListener() {
        override fun onOpened(view: View) {
            super.onOpened(view)
            viewModel.preferences.hasSeenGuideMenu = true
            binding.homeMenuView.setSeenGuideMenu(true)
        }

        override fun onClosed(view: View) {
            super.onClosed(view)
            // On close, the new-settings and guide flags are read again from preferences before
            // the badge is refreshed, so updateMenuBadge sees the current values.
            val settings = mainViewModel.appSettings.value?.data
            val hasNewSettings = viewModel.preferences.hasNewSettings(settings)
            binding.homeMenuView.setHasNewSettings(hasNewSettings)
            binding.homeMenuView.setSeenGuideMenu(viewModel.preferences.hasSeenGuideMenu)
            updateMenuBadge()
        }
    }

    private fun onDataSourceChanged(result: ResultState<DataSourceResponse>?) {
        result?.data?.let { dataSource ->
            val homeViewModel = viewModel
            val features = mainViewModel.features.value?.data
            val profile = mainViewModel.userProfile.value
            val generalData = homeViewModel.generalData
            // The previous data is kept inside Loading so it stays available while the refresh
            // runs.
            generalData.value = ResultState.Loading(generalData.value?.data)
            homeViewModel.getGeneralDataUseCase.execute(
                homeViewModel.viewModelScope,
                GetGeneralDataUseCase.Params(dataSource, features, profile),
            ) { generalResult ->
                homeViewModel.onGeneralDataResult(dataSource, generalResult)
            }
        }
        // An Error that still carries data both starts the load above and shows the error.
        if (result is ResultState.Error) {
            showError(result.error, null)
        }
        // The progress bar is visible only for Loading; a null result hides it.
        binding.progress.visibility = if (result is ResultState.Loading) View.VISIBLE else View.GONE
    }

    class HideWriter(view: View) : Runnable {
        /**
         * A weak reference, so a pending hide does nothing once the view has been collected.
         */
        private val target = WeakReference(view)

        override fun run() {
            target.get()?.visibility = View.GONE
        }
    }

    class ProgressRunner(fragment: HomeFragment) : Runnable {
        private val owner = WeakReference(fragment)

        override fun run() {
            // Does nothing when the fragment has already been collected.
            owner.get()?.runProgressUpdate()
        }
    }
}
