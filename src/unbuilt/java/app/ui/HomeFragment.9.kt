package app.ui

import sg.gov.brametro.R
import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.res.Resources
import android.view.View
import android.view.animation.AnimationUtils
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.GeneralData
import sg.gov.brametro.widget.AirQualityWidgetProvider
import sg.gov.brametro.widget.MosquitoWidgetProvider
import sg.gov.brametro.widget.WeatherWidgetMediumProvider
import sg.gov.brametro.widget.WeatherWidgetProvider
import sg.gov.brametro.widget.WeatherWidgetSmallProvider

class HomeFragment : MapFragment(), MessageCallback, SuggestionListener, MapCallback {
    private val viewModel = lazy { HomeViewModel() }
    private var suggestionAdapter: SuggestionPagerAdapter? = null
    private var mapOverlayController: MapOverlayController? = null

    companion object {
        /**
         * Renders a home data state: the suggestion pager, the map controls,
         * the widgets, the suggestions and the tutorial steps.
         */
        @JvmStatic
        fun applyDataState(
            dp: HomeFragment,
            address: ResultState<*>
        ) {
            when (address) {
                is ResultState.Success<*> -> {
                    val generalData = address.data as GeneralData?
                    if (generalData != null) {
                        dp.apply {
                            suggestionAdapter?.apply {
                                data = generalData
                                synchronized(this) {
                                    dataSetObserver?.onChanged()
                                }
                                observable.notifyChanged()
                            }
                            // With density 2.0, a twenty dimen of 40 px and a page height of 300
                            // px, this gives 128 + 40 + 300 = 468 px.
                            val height =
                                ((64 * Resources.getSystem().displayMetrics.density).toInt() + playerBinding!!.pager.resources.getDimensionPixelSize(
                                    R.dimen.twenty
                                ) + playerBinding!!.pager.pageHeight())
                            // The container is 40 dp taller than the pager area. At density 2.0
                            // that is 468 + 80 = 548 px.
                            playerBinding!!.container.layoutParams.height =
                                height + (40 * Resources.getSystem().displayMetrics.density).toInt()
                            playerBinding!!.indicator.show()
                            if (weatherMapBinding!!.map.visibility == View.VISIBLE) {
                                // INVISIBLE rather than GONE keeps the indicator's space, so the
                                // pager layout does not shift while the map is showing.
                                playerBinding!!.indicator.visibility = View.INVISIBLE
                            }
                            // A lastPage of 0 counts as unset here. The saved page is restored
                            // only when indexOf finds it.
                            if (viewModel.value.lastPage == 0) {
                                viewModel.value.savedPage?.let {
                                    val index = viewModel.value.indexOf(it)
                                    if (index >= 0) {
                                        viewModel.value.lastPage = index
                                    }
                                }
                            }
                            if (viewModel.value.region.value == Region.Unknown) {
                                val savedRegion = Region.fromCode(viewModel.value.regionCode)
                                // The saved code is cleared before applying, so it is used once.
                                // Later passes keep whatever region is current.
                                viewModel.value.regionCode = -1
                                viewModel.value.applyRegion(savedRegion, false)
                            }
                            if (viewModel.value.displayRegion.value == Region.Local)
                                mapOverlayController?.let {
                                    it.mapState().locationAt(viewModel.value.lastPage)?.let { location ->
                                        it.show(location)
                                        it.mapState().shortcut.value = true
                                    }
                                }
                            // The search result index is applied only when it is below the
                            // location count. With no locations the bound is -1. An index outside
                            // that bound stays in the store.
                            resultHost()?.resultStore()?.get<Int>("ARG_SEARCH_SUCCESS")?.let { index ->
                                if (index <= (generalData.userProfile.locations?.size ?: 0) - 1) {
                                    viewModel.value.lastPage = index
                                    // The page change is posted to run after the adapter refresh.
                                    // The count is checked again at that point because the adapter
                                    // may have changed.
                                    rootView().post {
                                        if (index < (suggestionAdapter?.count ?: 0)) {
                                            playerBinding!!.pager.setCurrentItem(index)
                                        }
                                    }
                                    // The key is removed so the same search result is not
                                    // reapplied on the next Success.
                                    resultHost()?.resultStore()?.remove<Int>("ARG_SEARCH_SUCCESS")
                                }
                            }
                            // The tutorial flag is removed only on the Singapore path. Other
                            // regions switch to Singapore and keep the flag, so a later Success
                            // pass can continue the tutorial.
                            if (resultHost()?.resultStore()?.get<Boolean>("tutorial") == true && isTutorialPending()) {
                                when (viewModel.value.region.value) {
                                    Region.Singapore -> {
                                        playerBinding!!.apply {
                                            tabs.setInteractionEnabled(false)
                                            locationPanel.content.list.setContentView?.read(0)
                                            val size = viewModel.value.locationList.value?.size
                                                ?: 0
                                            // A lastPage equal to the list size is one past the
                                            // last location. The pager steps back to the last one,
                                            // and the tutorial resumes 350 ms later.
                                            if (viewModel.value.lastPage == size) {
                                                pager.setCurrentItem(size - 1)
                                                pager.postDelayed(
                                                    ProgressRunnable(dp),
                                                    350
                                                )
                                            } else {
                                                when (viewModel.value.region.value) {
                                                    Region.Local -> {
                                                        EventTracker.track(EventTracker.Event.L2_TOOLTIP_ICON_TAP)
                                                        dp.showLevelTwoTooltip()
                                                    }
                                                    Region.Singapore -> {
                                                        EventTracker.track(EventTracker.Event.L1_TOOLTIP_ICON)
                                                        dp.showLevelOneTooltip()
                                                    }
                                                    else -> {}
                                                }
                                            }
                                        }
                                        resultHost()?.resultStore()?.remove<Boolean>("tutorial")
                                    }
                                    else -> {
                                        viewModel.value.applyRegion(Region.Singapore, false)
                                    }
                                }
                            }

                            viewModel.value.apply {
                                val context = dp.requireContext()
                                val installedAirQualityWidgets = AirQualityWidgetProvider.isInstalled(context)
                                val installedWeatherWidgets =
                                    WeatherWidgetProvider.isInstalled(context) ||
                                            WeatherWidgetMediumProvider.isInstalled(context) ||
                                            WeatherWidgetSmallProvider.isInstalled(context)
                                val installedMosquitoWidgets =
                                    MosquitoWidgetProvider.isInstalled(context)

                                val dataState = generalDataState.value
                                // Widgets refresh only when the view model's own state holds
                                // non-null data. Each widget family loads only if at least one of
                                // its providers is installed.
                                if (dataState is ResultState.Success<*> && (dataState.data as GeneralData?) != null) {
                                    if (installedAirQualityWidgets) {
                                        airQualityLoader.load(
                                            scope(),
                                            AirQualityWidgetLoader.Loader(false),
                                            airQualityCallback(context)
                                        )
                                    }
                                    if (installedWeatherWidgets) {
                                        weatherLoader.load(
                                            scope(),
                                            WidgetWeatherLoader.Loader(false),
                                            weatherCallback(context)
                                        )
                                    }
                                    if (installedMosquitoWidgets) {
                                        mosquitoLoader.load(
                                            scope(),
                                            MosquitoWidgetLoader.Loader(false),
                                            mosquitoCallback(context)
                                        )
                                    }
                                }
                            }

                            if (startupViewModel.value.state.value is ResultState.Success<*>) {
                                if (generalData.userProfile.suggestionEnabled) {
                                    viewModel.value.apply {
                                        // Suggestions are fetched at most once a minute. A
                                        // timestamp of 0 means none has been fetched yet.
                                        if (lastSuggestionFetch == 0L || System.currentTimeMillis() - lastSuggestionFetch > TimeUnit.MINUTES.toMillis(
                                                1
                                            )
                                        ) {
                                            // The timestamp is set before the request. A request
                                            // that fails still waits a full minute before
                                            // retrying.
                                            lastSuggestionFetch = System.currentTimeMillis()
                                            suggestionRequest.load(
                                                scope(),
                                                profilePreferences.locationCode,
                                                suggestionCallback(this)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This runs on every Success, even when the data is null, so the overlay and
                    // refresh spinner always stop.
                    dp.playerBinding!!.overlay.visibility = View.GONE
                    dp.weatherMapBinding!!.toolbar.content.refreshIcon.clearAnimation()
                    dp.onHomeDataLoaded()
                    dp.apply {
                        // The scroll hint and listener stay active until callTermCopy is set in
                        // the profile preferences.
                        if (!viewModel.value.profilePreferences.callTermCopy) {
                            weatherMapBinding!!.map.onScrolled = ScrollListener(dp)
                            weatherMapBinding!!.map.content.scrollHint.visibility = View.VISIBLE
                        }
                    }
                    val twoHour =
                        (dp.startupViewModel.value.state.value?.data as DataSourceResponse?)?.twoHour
                    SourceLabel.show(twoHour, dp.playerBinding!!.info)
                }

                is ResultState.Loading -> {
                    // Loading with existing data keeps the old content behind the overlay. Loading
                    // without data spins the refresh icon and empties the suggestion pager
                    // instead.
                    if (address.data != null) {
                        dp.playerBinding!!.overlay.visibility = View.VISIBLE
                    } else {
                        dp.weatherMapBinding!!.toolbar.apply {
                            content.refreshIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate))
                        }
                        dp.suggestionAdapter?.apply {
                            data = null
                            synchronized(this) {
                                dataSetObserver?.onChanged()
                            }
                            observable.notifyChanged()
                        }
                    }
                }

                is ResultState.Failure -> {
                    // Failure hides the overlay and stops the spinner, as Success does, so neither
                    // stays on after an error.
                    dp.playerBinding!!.overlay.visibility = View.GONE
                    dp.showError(address.error, null)
                    dp.weatherMapBinding!!.toolbar.content.refreshIcon.clearAnimation()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Holds the fragment weakly, so the delayed post does not keep it alive. If the fragment is
     * already collected, run does nothing.
     */
    class ProgressRunnable(dp: HomeFragment) : Runnable {
        private val fragmentRef: WeakReference<HomeFragment>
        override fun run() {
            (fragmentRef.get())?.let {
                continueTutorial(it)
            }
        }

        init {
            fragmentRef = WeakReference(dp)
        }
    }

    /**
     * Holds the view weakly, so a pending hide does not keep a detached view alive. If the view is
     * gone, run does nothing.
     */
    class HideRunnable(view: View) : Runnable {
        private val viewRef: WeakReference<View>
        override fun run() {
            viewRef.get()?.let {
                it.visibility = View.GONE
            }
        }

        init {
            viewRef = WeakReference(view)
        }
    }

    private var hideRunnable: HideRunnable? = null
}
