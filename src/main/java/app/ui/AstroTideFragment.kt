/*
 * Fills a detail screen with the next moon, sun and tide events, read from a view model shared
 * with the hosting activity. onCreateView builds a DetailScreenBinding2 from the inflated layout,
 * and onViewCreated subscribes bindDataSource to that view model's dataSourceResult. Each emission
 * renders three independent sections. Each section shows either a value group or its "unavailable"
 * label, never both. A second view model, scoped to this fragment, backs the base-class hooks and
 * the share flow, which stitches screenshots of the app bar and content into one bitmap.
 */
package app.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.Moon
import sg.gov.brametro.entity.Tide
import java.util.Calendar
import androidx.viewbinding.ViewBinding
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBindings

/**
 * Detail screen for moon, sun and tide data. It renders whatever the activity-shared view model
 * last emitted in dataSourceResult.
 */
class AstroTideFragment : FeatureAwareFragment<ViewBinding>() {
    /**
     * View model scoped to this fragment: both the store and the factory owner come from the
     * fragment itself. It serves as baseView, mapState and the receiver for sharing.
     */
    private val boundaryViewModel: BoundaryView by run {
        val ownerProducer = { this }
        val scope = ScopeResolver.scopeOf(this)
        ViewModelDelegates.create(
            this,
            BoundaryView::class,
            { ownerProducer().viewModelStore },
            { ViewModelFactories.create(ownerProducer(), BoundaryView::class, null, null, scope) }
        )
    }
    /**
     * Resolved lazily from the fragment arguments and throws IllegalStateException if they are
     * null. It is only read in openSettings, so a missing argument fails only there.
     */
    private val featureArgs: FeatureArgs4 by NavArgsLazy(FeatureArgs4::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * These hooks cast binding to DetailScreenBinding2. They throw if called while no binding is
     * held, or if the binding came from anywhere but onCreateView.
     */
    override fun toolbarView(): View = (binding!! as DetailScreenBinding2).toolbar
    override fun contentView(): View = (binding!! as DetailScreenBinding2).content
    override fun baseView(): FeatureRepositoryBase = boundaryViewModel
    override val mapState: MapStateHolder get() = boundaryViewModel

    // Shared with the hosting activity
    private val viewModel: StartupViewModel by lazy {
        // requireActivity throws unless the fragment is attached. The lazy delegate defers this
        // until first use, which is in onViewCreated.
        val owner = requireActivity()
        val scope = ScopeResolver.scopeOf(owner)
        ViewModelLazy(
            StartupViewModel::class,
            { owner.viewModelStore },
            StartupProviderFactory(owner, scope)
        ).value
    }

    /**
     * Returns the binding instead of a View. The layout is inflated without attaching to
     * container, so the caller decides when it joins the hierarchy.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The root of this layout must be a ConstraintLayout, because it is cast to one when the
        // binding is built.
        val view = inflater.inflate(R.layout.fragment_astro_tide, container, false)

        // Finds a required child view or fails with its resource name
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Arguments are positional, so this order must match the DetailScreenBinding2 constructor
        // exactly. Adding a view means adding its id here in the same slot. Any id absent from the
        // layout throws through required before the binding exists.
        return DetailScreenBinding2(
            view as ConstraintLayout,
            required(R.id.appBar),
            required(R.id.barrierCurrentFracBottom),
            required(R.id.barrierMoonBottom),
            required(R.id.barrierTideBottom),
            required(R.id.cardMoon),
            required(R.id.cardSun),
            required(R.id.cardTide),
            required(R.id.content),
            required(R.id.dividerMoon1),
            required(R.id.dividerMoon2),
            required(R.id.groupCurrentMoonFrac),
            required(R.id.groupHighTide),
            required(R.id.groupLowTide),
            required(R.id.groupMoonRise),
            required(R.id.groupMoonSet),
            required(R.id.groupNextMoonFrac),
            required(R.id.groupSunRise),
            required(R.id.groupSunSet),
            required(R.id.guidelineBegin),
            required(R.id.guidelineCenter),
            required(R.id.guidelineEnd),
            required(R.id.guidelineMoonCenter),
            required(R.id.guidelineTideCenter),
            required(R.id.imgCurrentMoonFraction),
            required(R.id.imgMoonRise),
            required(R.id.imgMoonset),
            required(R.id.imgNextMoonFraction),
            required(R.id.imgSunrise),
            required(R.id.imgSunset),
            required(R.id.progress),
            required(R.id.scrollView),
            required(R.id.tideChartView),
            required(R.id.toolbar),
            required(R.id.tvAstronomicalData),
            required(R.id.tvCurrentMoonFraction),
            required(R.id.tvCurrentMoonFractionUnavailable),
            required(R.id.tvCurrentMoonFractionVal),
            required(R.id.tvMoonLicense),
            required(R.id.tvNextHighTide),
            required(R.id.tvNextHighTideTime),
            required(R.id.tvNextHighTideValue),
            required(R.id.tvNextHightTideUnavailable),
            required(R.id.tvNextLowTide),
            required(R.id.tvNextLowTideTime),
            required(R.id.tvNextLowTideUnavailable),
            required(R.id.tvNextLowTideValue),
            required(R.id.tvNextMoonFraction),
            required(R.id.tvNextMoonFractionUnavailable),
            required(R.id.tvNextMoonFractionVal),
            required(R.id.tvNextMoonSetUnavailable),
            required(R.id.tvNextMoonrise),
            required(R.id.tvNextMoonriseUnavailable),
            required(R.id.tvNextMoonriseValue),
            required(R.id.tvNextMoonset),
            required(R.id.tvNextMoonsetValue),
            required(R.id.tvNextSunSetUnavailable),
            required(R.id.tvNextSunrise),
            required(R.id.tvNextSunriseUnavailable),
            required(R.id.tvNextSunriseValue),
            required(R.id.tvNextSunset),
            required(R.id.tvNextSunsetValue),
            required(R.id.tvSunLicense),
            required(R.id.tvTidalData),
            required(R.id.tvTideUnavailable)
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // super runs first so the base class can set itself up before the toolbar is attached and
        // observation starts.
        super.onViewCreated(view, savedInstanceState)
        TopBarController.attach(this, (binding!! as DetailScreenBinding2).toolbar)
        // bindDataSource runs for every emission, so a re-emitted or newer state re-renders all
        // three sections from scratch.
        StateObservers.observe(this, viewModel.dataSourceResult, ::bindDataSource)
    }

    /**
     * Only records a tracking event built from the screen name and the feature argument. It opens
     * nothing itself.
     */
    override fun openSettings() {
        ScreenTracker.track(
            screen = ScreenNameProvider.nameFor(this),
            action = FeatureActions.actionFor(featureArgs.feature)
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem is dereferenced directly, so the menu inflated for this screen must contain
        // menu_legend.
        menu.findItem(R.id.menu_legend).isVisible = false
    }

    /**
     * The content capture is cut short by the share footer height. For example, 2000 px of content
     * with a 120 px footer dimension captures 1880 px. The dimension is a float and the difference
     * is truncated by toInt.
     */
    override fun shareMap() {
        with(binding!! as DetailScreenBinding2) {
            // Visible while the share image is captured, and after it: the screen stays shown
            root.isVisible = true

            // Capture the appBar
            val appBarBitmap = BitmapUtils.captureViewSized(
                view = appBar,
                height = appBar.height,
                width = appBar.width
            )
            // Capture the content
            val visibleContentResourceSize =
                (content.height - resources.getDimension(R.dimen.share_footer_height)).toInt()
            val contentBitmap = BitmapUtils.captureViewSized(
                view = content,
                height = visibleContentResourceSize,
                width = content.width
            )

            // If either capture returns null, nothing is shared. The event is still tracked.
            if (appBarBitmap != null && contentBitmap != null) {
                // The app bar sits on top and the trimmed content goes below it, giving one image
                // as wide as the captures.
                val resultBitmap =
                    BitmapUtils.concatVertically(
                        top = appBarBitmap,
                        bottom = contentBitmap
                    )
                // Inside this block, this is the boundary view model and not the fragment. So the
                // share key and the callback are both built from the view model.
                with(boundaryViewModel) {
                    mediaShare.share(
                        payload = ShareKeyFactory.create(this),
                        bitmap = resultBitmap,
                        callback = ShareCallback(this)
                    )
                }
            }
        }
        EventTracker.track(EventTracker.Event.L3_ASTRO_DATA_TIDES_VIEW_SHARE)
    }

    /**
     * A null result, or a result without data, skips all rendering and leaves the previous views
     * as they were. The moon, sun and tide blocks each decide visibility on their own, so one
     * missing source does not hide the others.
     */
    private fun bindDataSource(result: ResultState<DataSourceResponse>?) {
        result?.data?.let { dataSourceResponse ->
            // Moon
            run {
                // One timestamp serves the rise, set and current-moon lookups, so they agree on
                // what "now" is within a single render.
                dataSourceResponse.moonSource.let { moonSource ->
                    val nowTimestamp = System.currentTimeMillis()
                    // A null source or null data yields a null list. Every moon lookup below then
                    // receives null, and its branch falls to the unavailable state.
                    val moonFractionData =
                        moonSource?.data?.toList()

                    with(binding!! as DetailScreenBinding2) {
                        // next moon rise
                        AstronomyEvents.findMoonRise(
                            timestamp = nowTimestamp,
                            moonData = moonFractionData
                        )?.let { moonRise ->
                            tvNextMoonriseValue.text =
                                DateTimeUtils.formatTime(moonRise.riseAt)
                            // The let block ends in an assignment, so it yields Unit and not null.
                            // The fallback therefore runs only when findMoonRise returns null.
                            tvNextMoonriseUnavailable.isGone = true
                            groupMoonRise.isVisible = true
                        } ?: kotlin.run {
                            tvNextMoonriseUnavailable.isVisible = true
                            groupMoonRise.isGone = true
                        }

                        // next moon set
                        AstronomyEvents.findMoonSet(
                            timestamp = nowTimestamp,
                            moonData = moonFractionData
                        )?.let { moonSet ->
                            tvNextMoonsetValue.text =
                                DateTimeUtils.formatTime(moonSet.setAt)
                            // Same toggle pattern as moonrise: the value group and the unavailable
                            // label are always set as opposites.
                            tvNextMoonSetUnavailable.isGone = true
                            groupMoonSet.isVisible = true
                        } ?: kotlin.run {
                            tvNextMoonSetUnavailable.isVisible = true
                            groupMoonSet.isGone = true
                        }

                        // next moon fraction
                        val nextMoon = AstronomyEvents.findNextMoon(moonFractionData)
                        // The fraction is looked up at the next moon entry's date. Both that entry
                        // and its looked-up fraction must be non-null to show the group.
                        val nextMoonFraction = nextMoon?.let {
                            Moon.getMoonFractionAt(it.date, moonFractionData)
                        }
                        if (nextMoon != null && nextMoonFraction != null) {
                            // A result of -1 means no drawable matches. In that case the image
                            // keeps whatever resource it last had.
                            Moon.getFractionResource(nextMoonFraction)
                                .takeIf { it != -1 }
                                ?.let { imgNextMoonFraction.setImageResource(it) }
                            // The icon comes from the looked-up fraction, but the percentage comes
                            // from the entry's own fraction field. The percentage is truncated, so
                            // 0.456 becomes 45.
                            tvNextMoonFractionVal.text =
                                resources.getString(
                                    R.string.moon_illumination,
                                    (nextMoon.fraction * 100.0f).toInt()
                                )
                            tvNextMoonFractionUnavailable.isGone = true
                            groupNextMoonFrac.isVisible = true
                        } else {
                            tvNextMoonFractionUnavailable.isVisible = true
                            groupNextMoonFrac.isGone = true
                        }

                        // current moon fraction
                        val currentMoon = AstronomyEvents.findCurrentMoon(
                            timestamp = nowTimestamp,
                            moonData = moonFractionData
                        )
                        // Same pairing as the next moon: the current entry is found for now, and
                        // its fraction is looked up at that entry's date.
                        val currentMoonFraction = currentMoon?.let {
                            Moon.getMoonFractionAt(
                                timestamp = it.date,
                                moonData = moonFractionData
                            )
                        }
                        if (currentMoon != null && currentMoonFraction != null) {
                            Moon.getFractionResource(currentMoonFraction)
                                .takeIf { it != -1 }
                                ?.let { imgCurrentMoonFraction.setImageResource(it) }
                            // Truncated the same way: a fraction of 0.999 renders as 99, not 100.
                            tvCurrentMoonFractionVal.text =
                                resources.getString(
                                    R.string.moon_illumination,
                                    (currentMoon.fraction * 100.0f).toInt()
                                )
                            tvCurrentMoonFractionUnavailable.isGone = true
                            groupCurrentMoonFrac.isVisible = true
                        } else {
                            tvCurrentMoonFractionUnavailable.isVisible = true
                            groupCurrentMoonFrac.isGone = true
                        }
                    }
                }
            }

            // Sun
            run {
                // A null sunSource skips both lookups, so sunrise and sunset both show as
                // unavailable.
                val sunSource = dataSourceResponse.sunSource
                // Taken separately from the moon timestamp, so the two can differ by the time
                // spent rendering the moon block.
                val nowTimestamp = System.currentTimeMillis()
                val nextSunrise = sunSource?.let {
                    AstronomyEvents.findSunRise(
                        timestamp = nowTimestamp,
                        sunData = it.data
                    )
                }
                val nextSunSet = sunSource?.let {
                    AstronomyEvents.findSunSet(
                        timestamp = nowTimestamp,
                        sunData = it.data
                    )
                }

                with(binding!! as DetailScreenBinding2) {
                    // Sunrise and sunset are checked independently. One can show while the other
                    // is unavailable.
                    if (nextSunrise != null) {
                        tvNextSunriseValue.text =
                            DateTimeUtils.formatTime(nextSunrise.riseAt)
                        tvNextSunriseUnavailable.isGone = true
                        groupSunRise.isVisible = true
                    } else {
                        tvNextSunriseUnavailable.isVisible = true
                        groupSunRise.isGone = true
                    }

                    if (nextSunSet != null) {
                        tvNextSunsetValue.text =
                            DateTimeUtils.formatTime(nextSunSet.setAt)
                        tvNextSunSetUnavailable.isGone = true
                        groupSunSet.isVisible = true
                    } else {
                        tvNextSunSetUnavailable.isVisible = true
                        groupSunSet.isGone = true
                    }
                }
            }

            // Tide
            run {
                dataSourceResponse.tideSource.let { tideSource ->
                    val tideData = tideSource?.data

                    // Declared without a value. Both branches below assign each of these exactly
                    // once, as Kotlin requires before they are read.
                    val nextHighTide: Tide?
                    val nextLowTide: Tide?

                    with(binding!! as DetailScreenBinding2) {
                        if (tideData != null) {
                            // tides is set before refresh, so the chart redraws from the new data.
                            tideChartView.tides = tideData
                            tideChartView.refresh()
                            tideChartView.isVisible = true
                            tvTideUnavailable.isGone = true

                            // next high tide and next low tide from now
                            val nowTimestamp = Calendar.getInstance().timeInMillis
                            // The high and low lookups share one timestamp, so both are measured
                            // from the same moment.
                            nextHighTide = AstronomyEvents.findNextHighTide(
                                timestamp = nowTimestamp,
                                allTideData = tideData
                            )
                            nextLowTide = AstronomyEvents.findNextLowTide(
                                timestamp = nowTimestamp,
                                allTideData = tideData
                            )
                        } else {
                            tideChartView.isGone = true
                            tvTideUnavailable.isVisible = true

                            // With no tide data, both tide groups fall to their unavailable labels
                            // alongside the hidden chart.
                            nextHighTide = null
                            nextLowTide = null
                        }
                        if (nextHighTide != null) {
                            tvNextHighTideTime.text =
                                DateTimeUtils.formatTime(nextHighTide.setAt)
                            // Height and unit are joined with no space: a height of 2.3 with unit
                            // m renders as 2.3m.
                            tvNextHighTideValue.text = "${nextHighTide.height}${nextHighTide.unit}"
                            tvNextHightTideUnavailable.isGone = true
                            groupHighTide.isVisible = true
                        } else {
                            tvNextHightTideUnavailable.isVisible = true
                            groupHighTide.isGone = true
                        }

                        if (nextLowTide != null) {
                            tvNextLowTideTime.text =
                                DateTimeUtils.formatTime(nextLowTide.setAt)
                            // Uses the same formatting as the high tide, so the two rows always
                            // read alike.
                            tvNextLowTideValue.text = "${nextLowTide.height}${nextLowTide.unit}"
                            tvNextLowTideUnavailable.isGone = true
                            groupLowTide.isVisible = true
                        } else {
                            tvNextLowTideUnavailable.isVisible = true
                            groupLowTide.isGone = true
                        }
                    }
                }
            }
        }

        // This runs after rendering, so an Error that still carries data shows that data and then
        // the error. Any other state calls nothing here.
        result?.let {
            if (result is ResultState.Error<*>) {
                showError(result.error, null)
            }
        }
    }
}
