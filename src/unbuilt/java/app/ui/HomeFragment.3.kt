package app.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import sg.gov.brametro.R
import java.lang.ref.WeakReference

class HomeFragment : MapFragment(), MessageCallback, SuggestionListener, MapCallback {
    private var backPressedCallback: OnBackPressedCallback? = null
    private var suggestionAdapter: SuggestionPagerAdapter? = null
    private var mapPresenter: LocationMapPresenter? = null
    private val homeViewModel: HomeViewModel by activityViewModels()

    companion object

    /**
     * Holds the view weakly so a pending post does not keep a detached view alive; if it has been
     * collected, run does nothing.
     */
    class HideViewRunnable(view: View) : Runnable {
        private val viewRef = WeakReference(view)
        override fun run() {
            viewRef.get()?.visibility = View.GONE
        }
    }

    /**
     * Holds the fragment weakly so a queued progress refresh does not outlive it; if it has been
     * collected, run does nothing.
     */
    class ProgressRunnable(fragment: HomeFragment) : Runnable {
        private val fragmentRef = WeakReference(fragment)
        override fun run() {
            fragmentRef.get()?.let { it.refreshProgress() }
        }
    }


    override fun mapStateHolder(): MapStateHolder? = mapPresenter

    override fun peekPagerHeight(): Int = binding.peekPager.peekHeight()

    override fun onCreate(p0: Bundle?) {
        super.onCreate(p0)
        val adapterHost = Keep()
        suggestionAdapter = SuggestionPagerAdapter(adapterHost)
        // Back press closes tooltips, leaves the local view, hides the overlay, or else goes back.
        this.backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            val tooltips: TooltipView? = activity?.findViewById<TooltipView>(R.id.tooltips_id)
            if (tooltips != null) {
                tooltips.dismiss()
                return@addCallback
            }
            val region = homeViewModel.region.value
            if (region != null) {
                // In the local view, back switches to the Singapore region instead of leaving the
                // screen.
                when (region) {
                    Region.Local -> {
                        homeViewModel.selectRegion(Region.Singapore, false)
                        return@addCallback
                    }
                    else -> {}
                }
            }
            // The overlay binding must be set whenever this callback can fire; a null binding
            // throws here.
            val overlay = overlayBinding!!
            if (overlay.overlayContainer.visibility == View.VISIBLE) {
                hideOverlay()
                return@addCallback
            }
            // Removes this callback before re-dispatching. Otherwise the dispatcher would call it
            // again and loop, and the back press would never reach the next handler.
            val action = backPressedCallback
            action?.remove()
            val hostActivity = activity
            if (hostActivity != null) {
                val dispatcher = hostActivity.onBackPressedDispatcher
                if (dispatcher != null) {
                    dispatcher.onBackPressed()
                }
            }
        }
        StartupObserver.observe(
            this,
            viewModel.startupEvent
        ) { res: Boolean? ->
            dismissAllowingStateLoss()
        }

    }

    /**
     * Sizes the map padding, the filter panel and the peek icon from the peek pager. The deferred
     * branch and the direct branch repeat the same steps, so a change to one must go in both.
     */
    private fun setAdapter() {
        val view = binding.peekPager
        // The pager's size is only valid after layout, so the work waits for the next layout pass.
        if (!view.isLaidOut || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the block runs once per call.
                    view.removeOnLayoutChangeListener(this)
                    val fragmentResources = resources
                    val mapLeftPadding: Int =
                        fragmentResources.getDimensionPixelSize(2131165406)
                    val playerBinding: PlayerBinding = binding
                    val peekPager = playerBinding.peekPager
                    var mapTopPadding =
                        peekPager.resources.getDimensionPixelSize(2131165405)
                    // Adds 64dp in pixels. At density 3.0 that is 192 px.
                    mapTopPadding += (64.0f * Resources.getSystem().displayMetrics.density).toInt()
                    val mapRightPadding: Int = peekPager.peekHeight()
                    var mapRightPadding2: Int = mapTopPadding + mapRightPadding
                    val bottomOffset: Int = bottomInset()
                    var mapPaddingBottom: Int =
                        (view.height * (if (MosquitoTextHelper.isSmallScreen(requireContext())) 0.2f else 0.3f)).toInt() + bottomOffset
                    ThrowableChecks.log("mapPaddingBottom $mapPaddingBottom")
                    mapRightPadding2 -= mapLeftPadding
                    val locationMapPresenter: LocationMapPresenter? = mapPresenter
                    if (locationMapPresenter != null) {
                        LocationMapFragment.setMapPadding(locationMapPresenter,
                            mapRightPadding2,
                            mapPaddingBottom,
                            5)
                    }
                    val mediaControllerHeight: Int =
                        binding.peekPager.peekHeight()
                    val filterPanel: FilterPanelPresenterImpl? = filterPanelPresenter
                    filterPanel?.onPeekLayout(mediaControllerHeight,
                        topOffset(),
                        bottomInset())
                    val filterPanel2: FilterPanelPresenterImpl? =
                        filterPanelPresenter
                    filterPanel2?.onMapLayout(
                        homeViewModel.panelState.value,
                        view.height,
                        bottomInset())
                    val view2: View = binding.peekIcon
                    // If the icon is not laid out yet, its height is unknown. IconLayoutListener
                    // applies the margin later with the captured peek height.
                    if (!view2.isLaidOut || view2.isLayoutRequested) {
                        view2.addOnLayoutChangeListener(
                            IconLayoutListener(
                                this@HomeFragment,
                                mediaControllerHeight))
                        return
                    }
                    // Centres the icon in the peek height minus a dimension. For peek 200,
                    // dimension 24 and icon 48, the margin is (200 - 24 - 48) / 2 = 64.
                    ViewMargins.setTopMargin(
                        binding.peekIcon,
                        (mediaControllerHeight - this@HomeFragment.resources.getDimensionPixelSize(
                            2131165403) - binding.peekIcon.height) / 2)
                }
            })
            return
        }
        val fragmentResources: Resources = resources
        val mapLeftPadding: Int =
            fragmentResources.getDimensionPixelSize(2131165406)
        val playerBinding: PlayerBinding = binding
        val peekPager = playerBinding.peekPager
        var mapTopPadding =
            peekPager.resources.getDimensionPixelSize(2131165405)
        mapTopPadding += (64.0f * Resources.getSystem().displayMetrics.density).toInt()
        val mapRightPadding: Int = peekPager.peekHeight()
        var mapRightPadding2: Int = mapTopPadding + mapRightPadding
        val bottomOffset: Int = bottomInset()
        var mapPaddingBottom: Int =
            (view.height * (if (MosquitoTextHelper.isSmallScreen(requireContext())) 0.2f else 0.3f)).toInt() + bottomOffset
        ThrowableChecks.log("mapPaddingBottom $mapPaddingBottom")
        mapRightPadding2 -= mapLeftPadding
        val locationMapPresenter: LocationMapPresenter? = mapPresenter
        if (locationMapPresenter != null) {
            LocationMapFragment.setMapPadding(locationMapPresenter, mapRightPadding2, mapPaddingBottom, 5)
        }
        val mediaControllerHeight: Int =
            binding.peekPager.peekHeight()
        val filterPanel: FilterPanelPresenterImpl? = filterPanelPresenter
        filterPanel?.onPeekLayout(mediaControllerHeight,
            topOffset(),
            bottomInset())
        val filterPanel2: FilterPanelPresenterImpl? = filterPanelPresenter
        filterPanel2?.onMapLayout(homeViewModel.panelState.value,
            view.height,
            bottomInset())
        val view2: View = binding.peekIcon
        if (!view2.isLaidOut || view2.isLayoutRequested) {
            view2.addOnLayoutChangeListener(IconLayoutListener(this, mediaControllerHeight))
            return
        }
        ViewMargins.setTopMargin(binding.peekIcon,
            (mediaControllerHeight - resources.getDimensionPixelSize(2131165403) - binding.peekIcon.height) / 2)
    }
}
