/*
 * Thin forwarding helpers let the astronomy and tide screen reach shared code under the names it
 * uses. The toolbar, observer and navigation objects pass the screen's fragment on to
 * BaseBindingFragment, its view lifecycle and NavHostFragment. Sharing goes in three steps:
 * ShareKeyFactory supplies the view model's scope, mediaShare supplies the image-to-link function,
 * and share invokes that function with the scope, the bitmap and the publisher. The find functions
 * pass a time and a possibly null data list to AstronomyEvents. The DetailScreenBinding2
 * properties map the layout's ids onto that binding's fields.
 */
package app.ui

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.Moon
import sg.gov.brametro.entity.Sun
import sg.gov.brametro.entity.Tide

/*
 * The astronomy and tide screen's calls, under the names and argument names it makes them by.
 */

/** The screen's toolbar goes back. */
object TopBarController {
    /**
     * No onNavigationClick is passed, so the navigation button calls the activity's
     * onBackPressedDispatcher, and a registered addBackPressHandler callback runs before any plain
     * back.
     */
    fun attach(fragment: BaseBindingFragment<*>, toolbar: androidx.appcompat.widget.Toolbar) = fragment.setupToolbar(toolbar)
}

/** Observes [liveData] while the fragment's view lives. */
object StateObservers {
    /**
     * viewLifecycleOwner throws if read before onCreateView or after onDestroyView, so call this
     * only while the fragment's view exists; observation ends when that view is destroyed.
     */
    fun <T> observe(fragment: Fragment, liveData: LiveData<T>, body: (T) -> Unit) = fragment.viewLifecycleOwner.observe(liveData, body)
}

/** The navigation of the screen [fragment] stands in. */
object ScreenNameProvider {
    /**
     * The NavController is found by walking up from the fragment through its parents; a fragment
     * outside any navigation host makes this throw IllegalStateException.
     */
    fun nameFor(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/** Leaves [screen]'s destination by [action]. */
object ScreenTracker {
    /**
     * Navigating happens immediately, replacing or stacking the destination as the action's own
     * options say.
     */
    fun track(screen: NavController, action: NavDirections) = screen.navigate(action)
}

/**
 * The feature may be null and is passed on to create unchanged.
 */
fun FeatureActions.Factory.actionFor(feature: Feature?): NavDirections = create(feature)

/** The screen's share: the view model's image-to-link call in its scope, the link published to its observers. */
val FeatureRepositoryBase.mediaShare: BitmapToUriFunction get() = bitmapToUri

/**
 * The scope comes first, as in the function's own parameter order; the resulting link reaches the
 * screen only through callback.
 */
fun BitmapToUriFunction.share(payload: CoroutineScope, bitmap: Bitmap, callback: UriPublisher) = this(payload, bitmap, callback)

object ShareKeyFactory {
    // viewModelScope is cancelled when the view model is cleared, so a share still in progress
    // then stops without publishing.
    fun create(repository: FeatureRepositoryBase): CoroutineScope = repository.viewModelScope
}

typealias ShareCallback = UriPublisher

fun BitmapUtils.concatVertically(top: Bitmap, bottom: Bitmap): Bitmap = concatVertically(top, bottom)

fun AstronomyEvents.findMoonRise(timestamp: Long, moonData: List<Moon>?) = nextMoonrise(timestamp, moonData)

fun AstronomyEvents.findMoonSet(timestamp: Long, moonData: List<Moon>?) = nextMoonset(timestamp, moonData)

/**
 * The search starts from the current clock and not from a passed-in time.
 */
fun AstronomyEvents.findNextMoon(moonData: List<Moon>?) = nextMoonByDate(System.currentTimeMillis(), moonData)

/**
 * Only moonData is used here; timestamp is accepted but not passed on.
 */
fun AstronomyEvents.findCurrentMoon(timestamp: Long, moonData: List<Moon>?) = moonToday(moonData)

fun AstronomyEvents.findSunRise(timestamp: Long, sunData: List<Sun>?) = nextSunrise(timestamp, sunData)

fun AstronomyEvents.findSunSet(timestamp: Long, sunData: List<Sun>?) = nextSunset(timestamp, sunData)

fun AstronomyEvents.findNextHighTide(timestamp: Long, allTideData: List<Tide>?) = nextHighTide(timestamp, allTideData)

fun AstronomyEvents.findNextLowTide(timestamp: Long, allTideData: List<Tide>?) = nextLowTide(timestamp, allTideData)

fun Moon.Companion.getMoonFractionAt(timestamp: String?, moonData: List<Moon>?) = getMoonFractionAt(timestamp, moonData)

/* The views of fragment_astro_tide under their ids (DetailScreenBinding2 holds them in layout order). */
val DetailScreenBinding2.content get() = contentContainer
/**
 * The eight group views map onto button1 through button8 in the order listed.
 */
val DetailScreenBinding2.groupCurrentMoonFrac get() = button1
val DetailScreenBinding2.groupHighTide get() = button2
val DetailScreenBinding2.groupLowTide get() = button3
val DetailScreenBinding2.groupMoonRise get() = button4
val DetailScreenBinding2.groupMoonSet get() = button5
val DetailScreenBinding2.groupNextMoonFrac get() = button6
val DetailScreenBinding2.groupSunRise get() = button7
val DetailScreenBinding2.groupSunSet get() = button8
/**
 * The current and next moon images map onto iconView and searchIcon.
 */
val DetailScreenBinding2.imgCurrentMoonFraction get() = iconView
val DetailScreenBinding2.imgNextMoonFraction get() = searchIcon
/**
 * progressBar and tideChart are the loading indicator and the tide chart.
 */
val DetailScreenBinding2.progress get() = progressBar
val DetailScreenBinding2.tideChartView get() = tideChart
val DetailScreenBinding2.toolbar get() = actionView
/**
 * Each Unavailable text view has its own binding field, separate from the value view of the same
 * row.
 */
val DetailScreenBinding2.tvCurrentMoonFractionUnavailable get() = queueText
val DetailScreenBinding2.tvCurrentMoonFractionVal get() = controllerText
val DetailScreenBinding2.tvNextHighTideTime get() = resultText
val DetailScreenBinding2.tvNextHighTideValue get() = tokenText
val DetailScreenBinding2.tvNextHightTideUnavailable get() = volumeText
val DetailScreenBinding2.tvNextLowTideTime get() = decorText
val DetailScreenBinding2.tvNextLowTideUnavailable get() = keepText
val DetailScreenBinding2.tvNextLowTideValue get() = stateText
val DetailScreenBinding2.tvNextMoonFractionUnavailable get() = contentText
val DetailScreenBinding2.tvNextMoonFractionVal get() = customText
val DetailScreenBinding2.tvNextMoonSetUnavailable get() = createText
val DetailScreenBinding2.tvNextMoonriseUnavailable get() = contextText
val DetailScreenBinding2.tvNextMoonriseValue get() = titleText
val DetailScreenBinding2.tvNextMoonsetValue get() = positiveText
val DetailScreenBinding2.tvNextSunSetUnavailable get() = negativeText
val DetailScreenBinding2.tvNextSunriseUnavailable get() = progressText
val DetailScreenBinding2.tvNextSunriseValue get() = backgroundText
val DetailScreenBinding2.tvNextSunsetValue get() = viewText
val DetailScreenBinding2.tvTideUnavailable get() = checkedText
