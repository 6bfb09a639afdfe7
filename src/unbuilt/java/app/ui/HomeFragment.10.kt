package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import android.location.Location
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewManagerFactory
import java.lang.ref.WeakReference
import sg.gov.brametro.R
import sg.gov.brametro.entity.OnBoarding
import sg.gov.brametro.ui.MainActivity

class HomeFragment : MapFragment(), MessageCallback, SuggestionListener, MapCallback {
    private var hiddenRunnable: HideViewRunnable? = null
    private var suggestionPagerAdapter: SuggestionPagerAdapter? = null
    private var mapPresenter: LocationMapPresenter? = null
    private val viewModel: HomeViewModel by viewModels()

    // Hides the given view, unless it has already been released.
    class HideViewRunnable(view: View) : Runnable {
        // Held weakly so a posted delay does not keep the view alive after it is released; run
        // does nothing once the view is gone.
        private val viewRef: WeakReference<View> = WeakReference(view)
        override fun run() { viewRef.get()?.let { it.visibility = View.GONE } }
    }

    class RefreshRunnable(fragment: HomeFragment) : Runnable {
        /**
         * Held weakly for the same reason; the tick is skipped once the fragment has been
         * released.
         */
        private val fragmentRef: WeakReference<HomeFragment> = WeakReference(fragment)
        override fun run() { fragmentRef.get()?.let { HomeFragment.onRefreshTick(it) } }
    }

    companion object {
        @JvmStatic
        fun onLoadState(dp: HomeFragment, address: ResultState<*>) {
            // Every state except Loading hides the loading view, including states not listed here.
            when (address) {
                is ResultState.Notice -> {
                    (dp.binding!! as FragmentHomeBinding).loadingView.visibility = View.GONE
                    // Any pending hide from an earlier notice is cancelled first, so an old timer
                    // cannot hide this message early; each notice restarts the 5000 ms window.
                    if (dp.hiddenRunnable != null) {
                        (dp.binding!! as FragmentHomeBinding).messageText.removeCallbacks(dp.hiddenRunnable)
                    }
                    (dp.binding!! as FragmentHomeBinding).messageText.text = dp.getString(R.string.oss_text)
                    (dp.binding!! as FragmentHomeBinding).messageText.visibility = View.VISIBLE
                    dp.hiddenRunnable = HideViewRunnable((dp.binding!! as FragmentHomeBinding).messageText)
                    (dp.binding!! as FragmentHomeBinding).messageText.postDelayed(dp.hiddenRunnable, 5000L)
                }
                is ResultState.Error -> {
                    (dp.binding!! as FragmentHomeBinding).loadingView.visibility = View.GONE
                    dp.showError(address.error, null)
                }
                is ResultState.Loading -> {
                    (dp.binding!! as FragmentHomeBinding).loadingView.visibility = View.VISIBLE
                }
                else -> (dp.binding!! as FragmentHomeBinding).loadingView.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onReviewRequested(dp: HomeFragment, show: Boolean?) {
            if (show == true) {
                val manager = ReviewManagerFactory.create(dp.requireContext())
                // Review is two steps, fetching the review info and then launching it; if the
                // fetch fails nothing is launched and showReview keeps its value.
                manager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        val reviewInfo = request.result
                        // This listener runs once the launch completes, whether or not a review
                        // was left, and then marks the review as done and clears showReview.
                        manager.launchReviewFlow(dp.requireActivity(), reviewInfo).addOnCompleteListener {
                            AppLog.d("InAppReview completed")
                            val reviewViewModel = dp.reviewViewModel
                            reviewViewModel.completeReview(reviewViewModel.viewModelScope, UseCase.None())
                            reviewViewModel.showReview.value = false
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun onItemsLoaded(dp: HomeFragment, list: List<*>?) {
            if (list != null) {
                // The toggle is only ever made visible here, and only while the panel is not
                // showing; a null list changes nothing.
                if (dp.overlayBinding!!.panelView.visibility != View.VISIBLE) {
                    dp.overlayBinding!!.toggleView.visibility = View.VISIBLE
                }
            }
        }

        @JvmStatic
        fun onLocationPermissionResult(dp: HomeFragment, granted: Boolean?) {
            if (granted == true) {
                dp.overlayBinding!!.locationPrompt.visibility = View.INVISIBLE
                // The last location is fetched and location access recorded only when the map
                // exists; otherwise granting changes only the prompt.
                if (dp.mapPresenter?.map != null) {
                    dp.fetchLastLocation({ dp.onLocationReceived(it) })
                    val viewModel = dp.viewModel
                    viewModel.updateLocationAccess(viewModel.viewModelScope, true)
                    return
                }
            } else {
                val viewModel = dp.viewModel
                // Without permission, nearby data is loaded without waiting for a location fix.
                viewModel.loadNearbyData(
                    viewModel.viewModelScope,
                    LoadNearbyData.Params(
                        TimeSource.call(arrayOf<Any>(), 1330462967, -1330462933, System.currentTimeMillis().toInt()) as Long
                    )
                ) { viewModel.onDataResult(it) }
                // Without location access the map starts at a default position in Singapore.
                val location = Location("gps")
                location.latitude = 1.310707
                location.longitude = 103.83637
                dp.onLocationReceived(location)
            }
        }

        @JvmStatic
        fun onOnBoardingLoaded(dp: HomeFragment, address: ResultState<OnBoarding>?) {
            if (address != null) {
                val onBoarding = address.data
                if (onBoarding != null) {
                    // Navigation happens only when the resource carries onboarding data; a null
                    // resource or one without data leaves the screen unchanged.
                    dp.findNavController().safeNavigate(HomeFragmentDirections.actionHomeToOnBoarding(onBoarding))
                }
            }
        }

        @JvmStatic
        fun onLocationPromptState(dp: HomeFragment, enabled: Boolean?) {
            // A null value counts as disabled.
            dp.overlayBinding!!.locationPrompt.update { isEnabled = enabled == true }
        }

        @JvmStatic
        fun bindViewLevel(dp: HomeFragment, level: ViewLevel?) {
            AppLog.d("bindViewLevel")
            when (level) {
                ViewLevel.Local -> {
                    val mapPresenter = dp.mapPresenter
                    if (mapPresenter != null) {
                        val location = mapPresenter.locationState().locationAt(dp.viewModel.localPageIndex)
                        if (location != null) {
                            mapPresenter.focusLocation(location)
                            mapPresenter.locationState().focusRequested.value = true
                        }
                    }
                    dp.showLocalDetails(dp.viewModel.showDetails.value)
                    (dp.binding!! as FragmentHomeBinding).localContent.visibility = View.VISIBLE
                    // The page is set only when it differs from the saved index, which avoids a
                    // redundant page change.
                    if (dp.viewModel.localPageIndex != (dp.binding!! as FragmentHomeBinding).localPager.currentItem) {
                        (dp.binding!! as FragmentHomeBinding).localPager.currentItem = dp.viewModel.localPageIndex
                    }
                    val viewModel = dp.viewModel
                    // The tag is read and cleared in one step, so the delayed scroll runs at most
                    // once per tag even if the level is bound again.
                    val tag = viewModel.pendingTag?.also { viewModel.pendingTag = null }
                    if (tag != null) {
                        // Once the page is laid out, expand the sheet and scroll to the item with the pending tag.
                        dp.requireView().postDelayed({
                            val fragment = dp.suggestionPagerAdapter?.fragment
                            if (fragment != null) {
                                // The level is checked again because it may change during the 300
                                // ms delay; if it is no longer Local, or no item has the tag, the
                                // sheet is left as is.
                                if (fragment.viewModel.viewLevel.value == ViewLevel.Local) {
                                    val scrollView = fragment.scrollHolder?.scrollView()
                                    if (scrollView != null) {
                                        val itemView = scrollView.findViewWithTag<SuggestionItemView>(tag)
                                        if (itemView != null) {
                                            BottomSheetBehavior.from((fragment.binding!! as FragmentSuggestionBinding).bottomSheet)
                                                .state = BottomSheetBehavior.STATE_EXPANDED
                                            fragment.scrollHolder?.scrollView()?.scrollTo(
                                                0,
                                                itemView.top - itemView.resources.getDimensionPixelSize(2131165903)
                                            )
                                        }
                                    }
                                }
                            }
                        }, 300L)
                    }
                }
                ViewLevel.Singapore -> {
                    dp.mapPresenter?.clearSelection()
                    dp.showRegion(dp.viewModel.selectedRegion.value)
                    (dp.binding!! as FragmentHomeBinding).topBar.setBackgroundResource(2131230926)
                    (dp.binding!! as FragmentHomeBinding).localContent.visibility = View.GONE
                    val prefs = dp.viewModel.prefs
                    // The hint icon is highlighted on every Singapore binding until levelHintSeen
                    // is set; this method never sets it.
                    if (!prefs.levelHintSeen) {
                        IconHighlighter.highlight((dp.binding!! as FragmentHomeBinding).hintIcon)
                    }
                }
                else -> {
                    (dp.binding!! as FragmentHomeBinding).topBar.setBackgroundResource(2131230926)
                    (dp.binding!! as FragmentHomeBinding).localContent.visibility = View.GONE
                }
            }
            // Markers are shown again after every level change, for any level, and skipped when
            // the list is null or empty.
            val markers = dp.viewModel.markers.value
            if (markers != null && !markers.isEmpty()) {
                val mapPresenter = dp.mapPresenter
                if (mapPresenter != null) {
                    mapPresenter.showMarkers(dp.viewModel.markers.value!!)
                }
            }
        }

        @JvmStatic
        fun onRecenterHidden(dp: HomeFragment, hidden: Boolean?) {
            // A null value counts as not hidden, so the recenter control is shown.
            dp.overlayBinding!!.mapView.setRecenterVisible(hidden != true)
        }

        @JvmStatic
        fun onStatusIconState(dp: HomeFragment, active: Boolean?) {
            (dp.binding!! as FragmentHomeBinding).statusIcon.updateIcon { isSelected = active == true }
        }

        @JvmStatic
        fun requestActivityCreate(dp: HomeFragment) { (dp.activity as? MainActivity)?.create() }
    }
}
